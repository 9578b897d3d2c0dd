/*
 * An attendee record read from a cursor row; all field access is inherited from QPObject.
 */
package com.dralatix.conference.attendees.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPAttendee extends QPObject {

	public QPAttendee(QPContext context, Cursor cursor) {
		super(context, cursor);
	}
}
