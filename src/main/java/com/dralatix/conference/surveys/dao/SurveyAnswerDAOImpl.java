/*
 * Concrete survey answer DAO that only passes its constructor arguments to the base class.
 */
package com.dralatix.conference.surveys.dao;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SurveyAnswerDAOImpl extends SurveyAnswerDAO {

	public SurveyAnswerDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}
}
