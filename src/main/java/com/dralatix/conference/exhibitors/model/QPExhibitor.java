/*
 * An exhibitor record read from a cursor row; all field access is inherited from QPObject.
 */
package com.dralatix.conference.exhibitors.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPExhibitor extends QPObject {

	public QPExhibitor(QPContext context, Cursor cursor) {
		super(context, cursor);
	}
}
