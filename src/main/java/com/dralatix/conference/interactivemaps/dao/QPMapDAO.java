/*
 * A DAO built from only the context and locale accessor, typed to plain QPObject and adding no
 * methods of its own.
 */
package com.dralatix.conference.interactivemaps.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class QPMapDAO extends QPBaseDAO<QPObject> {

	public QPMapDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor);
	}
}
