/*
 * Abstract DAO for survey sessions that names no table and adds one duty: turning a cursor of
 * session rows into model objects.
 */
package com.dralatix.conference.surveys.dao;

import android.database.Cursor;

import com.dralatix.conference.surveys.model.QPSurveySession;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

import java.util.ArrayList;

public abstract class SurveySessionDAO extends QPBaseDAO<QPObject> {

	public SurveySessionDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	/**
	 * The implementation consumes the rows still ahead of the cursor and closes it.
	 */
	public abstract ArrayList<QPSurveySession> convertToList(Cursor cursor);
}
