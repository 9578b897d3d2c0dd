/*
 * Community feature module that opens its list screen. It tags both the launching Intent and the
 * fragment's arguments with its own component id under "component_id", so either entry point
 * carries the same id.
 */
package com.dralatix.conference.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralatix.conference.community.view.CommunityFragmentActivity;
import com.dralatix.conference.community.view.CommunityListFragment;
import com.dralatix.qmactivity.QMFragment;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPCommunityComponent extends QPComponent {

	public QPCommunityComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Community";
	}

	@Override
	public Intent getMainViewIntent(Context context) {
		return new Intent(context, CommunityFragmentActivity.class).putExtra("component_id", getComponentId());
	}

	@Override
	public QMFragment getMainFragment(Bundle bundle) {
		// A caller may pass no arguments, so a new Bundle is created to hold the id; a Bundle that
		// is passed in is changed in place.
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putString("component_id", getComponentId());
		return CommunityListFragment.newInstance(bundle);
	}
}
