/*
 * DAO over the Messages table that counts an attendee's unread messages.
 */
package com.dralatix.conference.messaging.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class MessageDAO extends QPBaseDAO<QPObject> {

	public MessageDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	public int getNumberOfUnreadMessages(String attendeeId) {
		// Counts rows addressed to the attendee whose isRead column is 0, binding the id as a
		// query argument. Any other isRead value counts as read.
		return count("Messages", "recipientId = ? AND isRead = 0", attendeeId);
	}
}
