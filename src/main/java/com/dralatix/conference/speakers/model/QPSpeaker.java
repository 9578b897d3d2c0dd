/*
 * A speaker record read from a cursor row; all field access is inherited from QPObject.
 */
package com.dralatix.conference.speakers.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPSpeaker extends QPObject {

	public QPSpeaker(QPContext context, Cursor cursor) {
		super(context, cursor);
	}
}
