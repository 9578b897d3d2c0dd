/*
 * An event record read from a cursor row. Its event id is the inherited object id and its title
 * comes from the title column.
 */
package com.dralatix.conference.events.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPEvent extends QPObject {

	public QPEvent(QPContext context, Cursor cursor) {
		super(context, cursor);
	}

	public String getEventId() {
		return getObjectId();
	}

	public String getTitle() {
		return getString("title");
	}
}
