/*
 * Data access for the Attendees table, with name as the column handed to the base class. Each
 * cursor row becomes a QPAttendee bound to the shared database context.
 */
package com.dralatix.conference.attendees.dao;

import android.database.Cursor;

import com.dralatix.conference.attendees.model.QPAttendee;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class AttendeeDAO extends QPBaseDAO<QPAttendee> {

	public AttendeeDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor, "Attendees", "name");
	}

	@Override
	public QPAttendee init(Cursor c) {
		return new QPAttendee(getDbContext(), c);
	}
}
