/*
 * DAO without a listing table that answers one lookup: a venue's name from Venues by objectId.
 */
package com.dralatix.conference.venues.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class VenueDAO extends QPBaseDAO<QPObject> {

	public VenueDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	public String getVenueName(String objectId) {
		// Returns null when no row has that objectId; when several match, the first row the query
		// returns is used.
		return value("Venues", "name", "objectId", objectId);
	}
}
