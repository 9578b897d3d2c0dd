/*
 * DAO that reads single text values from the LikeMindedLiterals table by key.
 */
package com.dralatix.conference.likeminded.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class LikeMindedLiteralDAO extends QPBaseDAO<QPObject> {

	public LikeMindedLiteralDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}

	/** The literal's value, or "" when there is none. */
	public String getLiteralStringByKey(String key) {
		// Reads the value column from the LikeMindedLiterals row whose key column matches the
		// given key.
		String value = value("LikeMindedLiterals", "value", "key", key);
		return value == null ? "" : value;
	}
}
