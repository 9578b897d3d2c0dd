/*
 * Turns each remaining cursor row into a QPSurveySession that shares this DAO's database context.
 */
package com.dralatix.conference.surveys.dao;

import android.database.Cursor;

import com.dralatix.conference.surveys.model.QPSurveySession;
import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

import java.util.ArrayList;

public class SurveySessionDAOImpl extends SurveySessionDAO {

	public SurveySessionDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	@Override
	public ArrayList<QPSurveySession> convertToList(Cursor cursor) {
		ArrayList<QPSurveySession> sessions = new ArrayList<>();
		// moveToNext starts from the cursor's current position, so rows it has already passed are
		// skipped; an empty cursor gives an empty list.
		while (cursor.moveToNext()) {
			sessions.add(new QPSurveySession(getDbContext(), cursor));
		}
		// Closes the caller's cursor, so the caller must not read it again.
		cursor.close();
		return sessions;
	}
}
