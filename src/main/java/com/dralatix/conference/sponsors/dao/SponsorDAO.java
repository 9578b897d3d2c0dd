/*
 * DAO for the Sponsors table, with name as the column handed to the base class; init wraps each
 * row in a QPSponsor bound to the database context.
 */
package com.dralatix.conference.sponsors.dao;

import android.database.Cursor;

import com.dralatix.conference.sponsors.model.QPSponsor;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SponsorDAO extends QPBaseDAO<QPSponsor> {

	public SponsorDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor, "Sponsors", "name");
	}

	@Override
	public QPSponsor init(Cursor c) {
		return new QPSponsor(getDbContext(), c);
	}
}
