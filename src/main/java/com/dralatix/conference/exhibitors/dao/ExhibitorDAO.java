/*
 * DAO for the Exhibitors table, with company as the column handed to the base class; init wraps
 * each row in a QPExhibitor.
 */
package com.dralatix.conference.exhibitors.dao;

import android.database.Cursor;

import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class ExhibitorDAO extends QPBaseDAO<QPExhibitor> {

	public ExhibitorDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor, "Exhibitors", "company");
	}

	@Override
	public QPExhibitor init(Cursor c) {
		return new QPExhibitor(getDbContext(), c);
	}

	public Cursor getExhibitorsListSortedByCompany() {
		// Returns the base class's listing cursor unchanged.
		return getListingData();
	}
}
