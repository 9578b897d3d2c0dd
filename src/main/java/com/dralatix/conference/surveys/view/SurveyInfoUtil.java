/*
 * Builds the survey list's row values, one per session in input order, each carrying a completion
 * flag computed once at build time.
 */
package com.dralatix.conference.surveys.view;

import com.dralatix.conference.polls.dao.CompletedPollDAO;
import com.dralatix.conference.surveys.dao.CompletedSurveyDAO;
import com.dralatix.conference.surveys.dao.SurveyDAO;
import com.dralatix.conference.surveys.model.QPSurveySession;

import java.util.ArrayList;

public final class SurveyInfoUtil {

	/** One SurveyInfo per session, completed as QPSurveysComponent checks it (attendee ""). */
	public static ArrayList<SurveyInfo> getSurveyInfo(ArrayList<QPSurveySession> sessions, SurveyDAO surveyDAO,
			CompletedSurveyDAO completedSurveyDAO, CompletedPollDAO completedPollDAO) {
		ArrayList<SurveyInfo> infos = new ArrayList<>();
		for (QPSurveySession session : sessions) {
			// An empty session list gives an empty result; a completed flag is never recomputed
			// after this.
			infos.add(new SurveyInfo(session, surveyDAO,
					session.isCompleted("", surveyDAO, completedSurveyDAO, completedPollDAO)));
		}
		return infos;
	}
}
