/*
 * Survey completion check backed by the CompletedSurveys table.
 */
package com.dralatix.conference.surveys.dao;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class CompletedSurveyDAOImpl extends CompletedSurveyDAO {

	public CompletedSurveyDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	@Override
	public boolean isCompleted(String surveySessionId, String attendeeId) {
		// Returns true when at least one row matches both ids, so duplicate rows still count as a
		// single completion.
		return count("CompletedSurveys", "surveySessionId = ? AND attendeeId = ?", surveySessionId, attendeeId) > 0;
	}
}
