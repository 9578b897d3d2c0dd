/*
 * Concrete DAO for questions linked to surveys that only forwards its constructor arguments and
 * keeps every inherited behaviour.
 */
package com.dralatix.conference.surveys.dao;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SurveyQuestionsSurveyDAOImpl extends SurveyQuestionsSurveyDAO {

	public SurveyQuestionsSurveyDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}
}
