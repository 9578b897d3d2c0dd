/*
 * Poll completion check backed by the CompletedPolls table.
 */
package com.dralatix.conference.polls.dao;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class CompletedPollDAOImpl extends CompletedPollDAO {

	public CompletedPollDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	@Override
	public boolean isCompleted(String surveySessionId, String attendeeId) {
		// Returns true when at least one row matches both ids, so duplicate rows still read as one
		// completion.
		return count("CompletedPolls", "surveySessionId = ? AND attendeeId = ?", surveySessionId, attendeeId) > 0;
	}
}
