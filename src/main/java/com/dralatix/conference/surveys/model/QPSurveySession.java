/*
 * Session model whose values are copied from one cursor row, with accessors for the title and
 * eventId columns. Its completion check asks the completed-survey DAO first and, when one is
 * given, the completed-poll DAO, both keyed by the row's objectId and an attendee id.
 */
package com.dralatix.conference.surveys.model;

import android.database.Cursor;

import com.dralatix.conference.polls.dao.CompletedPollDAO;
import com.dralatix.conference.surveys.dao.CompletedSurveyDAO;
import com.dralatix.conference.surveys.dao.SurveyDAO;
import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPSurveySession extends QPObject {

	public QPSurveySession(QPContext context, Cursor cursor) {
		super(context, cursor);
	}

	public String getTitle() {
		return getString("title");
	}

	public String getEventId() {
		return getString("eventId");
	}

	public boolean isCompleted(String attendeeId, SurveyDAO surveyDAO, CompletedSurveyDAO completedSurveyDAO,
			CompletedPollDAO completedPollDAO) {
		// Short-circuits: the poll DAO is asked only when the survey DAO says not completed, and a
		// null poll DAO counts as not completed.
		return completedSurveyDAO.isCompleted(getObjectId(), attendeeId)
				|| (completedPollDAO != null && completedPollDAO.isCompleted(getObjectId(), attendeeId));
	}
}
