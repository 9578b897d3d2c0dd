/*
 * Base fragment that, on attach, keeps the activity as its context and looks up the shared event
 * and its component from the component_id argument. It reports analytics on resume only when a
 * subclass turns shouldReportAnalytics on.
 */
package com.dralatix.qmactivity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.dralatix.analytics.Analytics;
import com.dralatix.quickstart.QPApplication;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

public abstract class QMFragment extends Fragment {

	protected QPQuickEvent qpQuickEvent;
	protected QPComponent qpComponent;
	protected Context mContext;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
		qpQuickEvent = ((QPApplication) activity.getApplication()).getQPQuickEvent();
		// getArguments must not be null, so fragments must be created with an arguments Bundle, as
		// the newInstance factories do.
		qpComponent = qpQuickEvent.getQPComponentById(getArguments().getString("component_id"));
	}

	public boolean shouldReportAnalytics() {
		return false;
	}

	protected String getAnalyticsViewKey() {
		return getClass().getSimpleName();
	}

	protected abstract void styleViews();

	@Override
	public void onResume() {
		super.onResume();
		if (shouldReportAnalytics()) {
			Analytics.reportView(getAnalyticsViewKey());
		}
	}
}
