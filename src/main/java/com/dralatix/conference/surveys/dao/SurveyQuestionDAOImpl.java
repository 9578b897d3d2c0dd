/*
 * Concrete question DAO that only passes its context and locale accessor upward and keeps the
 * inherited lookups unchanged.
 */
package com.dralatix.conference.surveys.dao;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SurveyQuestionDAOImpl extends SurveyQuestionDAO {

	public SurveyQuestionDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}
}
