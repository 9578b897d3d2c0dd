/*
 * Model base that copies the cursor's current row into its own ContentValues, so the object stays
 * readable after the cursor moves or closes.
 */
package com.dralatix.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dralatix.core.QPContext;

public class QPObject {

	private final ContentValues mValues = new ContentValues();

	public QPObject(QPContext context, Cursor cursor) {
		DatabaseUtils.cursorRowToContentValues(cursor, mValues);
	}

	protected String getString(String column) {
		return mValues.getAsString(column);
	}

	public long getId() {
		// Throws if the row had no _id, because the null Long would be unboxed.
		return mValues.getAsLong("_id");
	}

	public String getObjectId() {
		return getString("objectId");
	}

	public void invalidate() {
		// After clearing, every string getter returns null and getId throws.
		mValues.clear();
	}
}
