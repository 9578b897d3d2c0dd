/*
 * Immutable row value for the survey list that pairs a session with the DAO it came with and its
 * completion flag.
 */
package com.dralatix.conference.surveys.view;

import com.dralatix.conference.surveys.dao.SurveyDAO;
import com.dralatix.conference.surveys.model.QPSurveySession;

public class SurveyInfo {

	private final QPSurveySession mSurveySession;
	private final SurveyDAO mSurveyDAO;
	/**
	 * Snapshot taken at construction; it does not change if the survey is completed later.
	 */
	private final boolean mCompleted;

	public SurveyInfo(QPSurveySession surveySession, SurveyDAO surveyDAO, boolean completed) {
		mSurveySession = surveySession;
		mSurveyDAO = surveyDAO;
		mCompleted = completed;
	}

	public QPSurveySession getSurveySession() {
		return mSurveySession;
	}

	public SurveyDAO getSurveyDAO() {
		return mSurveyDAO;
	}

	public boolean isCompleted() {
		return mCompleted;
	}
}
