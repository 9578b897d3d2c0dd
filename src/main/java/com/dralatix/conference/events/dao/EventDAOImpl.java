/*
 * Concrete events DAO, built by QPEventsComponent's setup, whose init wraps a cursor row and the
 * shared database context in a new QPEvent on every call.
 */
package com.dralatix.conference.events.dao;

import android.database.Cursor;

import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.core.QPContext;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class EventDAOImpl extends EventDAO {

	public EventDAOImpl(QPContext context, QPLocaleAccessor localeAccessor, QPComponent component) {
		super(context, localeAccessor);
	}

	@Override
	public QPEvent init(Cursor c) {
		return new QPEvent(getDbContext(), c);
	}
}
