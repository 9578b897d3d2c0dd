/*
 * A row linking a component to a category, exposing the component id and a visibility flag.
 */
package com.dralatix.conference.componentcategorylink.model;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPObject;

public class QPComponentCategoryLink extends QPObject {

	public QPComponentCategoryLink(QPContext context, Cursor cursor) {
		super(context, cursor);
	}

	public boolean getVisible() {
		// Only the exact string "1" counts as visible; null, "0" or "true" all give false.
		return "1".equals(getString("visible"));
	}

	public String getComponentId() {
		return getString("componentId");
	}
}
