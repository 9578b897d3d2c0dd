/*
 * Sponsors feature module. setup builds the SponsorDAO from the event's context and the inherited
 * localer, and getSponsorDAO returns null until setup has run. A detail request for any object
 * opens the fragment activity.
 */
package com.dralatix.conference.sponsors;

import android.content.Context;
import android.content.Intent;

import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPSponsorsComponent extends QPComponent {

	private SponsorDAO mSponsorDAO;

	public QPSponsorsComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Sponsors";
	}

	@Override
	public void setup(Context context) {
		mSponsorDAO = new SponsorDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public SponsorDAO getSponsorDAO() {
		return mSponsorDAO;
	}

	@Override
	public Intent getDetailIntent(Context context, QPObject qpObject) {
		return getFragmentActivityIntent(context);
	}
}
