/*
 * Abstract DAO for the Events table, with title as the column handed to the base class; turning
 * rows into QPEvents is left to subclasses.
 */
package com.dralatix.conference.events.dao;

import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public abstract class EventDAO extends QPBaseDAO<QPEvent> {

	public EventDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor, "Events", "title");
	}
}
