/*
 * DAO over the Meetings table that counts an attendee's pending invitations.
 */
package com.dralatix.conference.quickmeetings.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class MeetingDAO extends QPBaseDAO<QPObject> {

	public MeetingDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	public int getNumberOfPendingInvites(String attendeeId) {
		// Counts meetings where the attendee is the invitee and the status is exactly "pending".
		// Both values are bound as arguments rather than written into the SQL.
		return count("Meetings", "inviteeId = ? AND status = ?", attendeeId, "pending");
	}
}
