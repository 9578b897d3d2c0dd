/*
 * Generic host activity that shows its component's main fragment, built from the intent's extras,
 * in the content container.
 */
package com.dralatix.qmactivity;

import android.os.Bundle;

import com.dralatix.tifm.ifmprograms.R;

public class QPFragmentActivity extends QMActionBarFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_fragment_activity_basic);
		setupActivity();
		bindContents();
	}

	@Override
	protected void bindContents() {
		// qpComponent must be set here, which setupActivity does first; a null fragment leaves the
		// container empty.
		QMFragment fragment = qpComponent.getMainFragment(getIntent().getExtras());
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
		}
	}
}
