/*
 * Looks up a label's text in the ConferenceDB Labels table by key and falls back to the default
 * when no row matches. Each call queries the table afresh.
 */
package com.dralatix.quickstart.configuration;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPDatabaseQuery;

public class QPLocaleAccessor {

	private final QPContext mContext;

	public QPLocaleAccessor(QPContext context) {
		mContext = context;
	}

	public String getString(String key, String defaultValue, Object... args) {
		String value = defaultValue;
		Cursor c = new QPDatabaseQuery(mContext, "ConferenceDB").setFrom("Labels").setSelect("value")
				.setWhere("key = ?", key).execute();
		if (c.moveToFirst()) {
			value = c.getString(0);
		}
		c.close();
		// With no args the text comes back unformatted, so a literal % in it is kept.
		return args.length == 0 ? value : String.format(value, args);
	}
}
