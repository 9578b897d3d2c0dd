/*
 * Stand-in for the analytics service: it records and logs each reported view instead of sending it.
 */
package com.dralatix.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Analytics {

	/** Each reported view: its key followed by its params. */
	public static final List<List<String>> VIEWS = new ArrayList<List<String>>();

	public static void reportView(String viewKey, String... params) {
		List<String> view = new ArrayList<>();
		view.add(viewKey);
		view.addAll(Arrays.asList(params));
		VIEWS.add(view);
		Log.i("Analytics", view.toString());
	}
}
