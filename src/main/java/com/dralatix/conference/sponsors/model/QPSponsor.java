/*
 * A sponsor record read from a cursor row; all field access is inherited from QPObject.
 */
package com.dralatix.conference.sponsors.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPSponsor extends QPObject {

	public QPSponsor(QPContext context, Cursor cursor) {
		super(context, cursor);
	}
}
