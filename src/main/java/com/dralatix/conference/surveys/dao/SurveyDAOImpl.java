/*
 * Concrete survey DAO whose only change is listing: it reads every SurveySessions row in _id order
 * instead of returning null.
 */
package com.dralatix.conference.surveys.dao;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SurveyDAOImpl extends SurveyDAO {

	public SurveyDAOImpl(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	@Override
	public Cursor getListingData() {
		// The returned cursor stays open, so the caller must close it.
		return query("SurveySessions").setOrderBy("_id").execute();
	}
}
