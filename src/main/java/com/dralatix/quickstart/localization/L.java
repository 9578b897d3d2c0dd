/*
 * Gives static access to label texts through QPApplication.getInstance() and the event's locale
 * accessor. No arguments are passed, so values are never formatted.
 */
package com.dralatix.quickstart.localization;

import com.dralatix.quickstart.QPApplication;

public final class L {

	public static final String LABEL_SEARCH = "LABEL_SEARCH";
	public static final String LABEL_DETAILS = "LABEL_DETAILS";
	public static final String LABEL_EMPTY_SURVEYS_TITLE = "LABEL_EMPTY_SURVEYS_TITLE";

	public static String getString(String key, String defaultValue) {
		return QPApplication.getInstance().getQPQuickEvent().getQPEventLocaleManager().getString(key, defaultValue);
	}
}
