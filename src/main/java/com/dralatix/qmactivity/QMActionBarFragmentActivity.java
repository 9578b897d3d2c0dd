/*
 * Base activity that takes the application's shared event in onCreate. When a subclass calls
 * setupActivity, it finds its component from the component_id extra and sets the title. It also
 * reports a view named after the subclass, with optional parameters, on every resume.
 */
package com.dralatix.qmactivity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dralatix.analytics.Analytics;
import com.dralatix.quickstart.QPApplication;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

public abstract class QMActionBarFragmentActivity extends FragmentActivity {

	protected QPQuickEvent qpQuickEvent;
	protected QPComponent qpComponent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		qpQuickEvent = ((QPApplication) getApplication()).getQPQuickEvent();
	}

	protected void setupActivity() {
		// Needs qpQuickEvent, so subclasses must call this after super.onCreate; a missing extra
		// is passed on as null.
		qpComponent = qpQuickEvent.getQPComponentById(getIntent().getStringExtra("component_id"));
		String title = getIntent().getStringExtra("activity_title");
		// Title order: the activity_title extra first, then the component's title; with neither,
		// the title is left as it was.
		if (title == null && qpComponent != null) {
			title = qpComponent.getTitle();
		}
		if (title != null) {
			setTitle(title);
		}
	}

	protected void bindContents() {
	}

	protected void styleViews() {
	}

	public QPQuickEvent getQPQuickEvent() {
		return qpQuickEvent;
	}

	public boolean shouldReportAnalytics() {
		return true;
	}

	public String[] getAnalyticsParams() {
		return new String[0];
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not just the first, so returning from another screen reports
		// again.
		if (shouldReportAnalytics()) {
			Analytics.reportView(getClass().getSimpleName(), getAnalyticsParams());
		}
	}
}
