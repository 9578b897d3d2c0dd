/*
 * Abstract DAO for questions that names no table, so every inherited lookup, listing and search
 * returns null until a subclass overrides it.
 */
package com.dralatix.conference.surveys.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public abstract class SurveyQuestionDAO extends QPBaseDAO<QPObject> {

	public SurveyQuestionDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}
}
