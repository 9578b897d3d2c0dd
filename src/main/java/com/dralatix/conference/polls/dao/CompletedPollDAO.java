/*
 * Abstract DAO that answers whether an attendee has completed a given poll session; the check
 * itself is left to subclasses.
 */
package com.dralatix.conference.polls.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public abstract class CompletedPollDAO extends QPBaseDAO<QPObject> {

	public CompletedPollDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	public abstract boolean isCompleted(String surveySessionId, String attendeeId);
}
