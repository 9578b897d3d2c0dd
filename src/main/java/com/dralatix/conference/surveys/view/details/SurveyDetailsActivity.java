/*
 * Activity with no layout or behaviour of its own beyond the shared setup, which finds its
 * component and sets its title from the intent.
 */
package com.dralatix.conference.surveys.view.details;

import android.os.Bundle;

import com.dralatix.qmactivity.QMActionBarFragmentActivity;

/** A survey's screen, titled from activity_title; its questions are not in this code. */
public class SurveyDetailsActivity extends QMActionBarFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, which sets the event that setupActivity uses to look up the
		// component.
		setupActivity();
	}
}
