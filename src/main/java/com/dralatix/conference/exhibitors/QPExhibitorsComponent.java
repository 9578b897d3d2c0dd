/*
 * Exhibitors feature module. setup builds the ExhibitorDAO from the event's context and the
 * inherited localer, and getExhibitorDAO returns null until setup has run. A detail request for
 * any object opens the component's fragment activity.
 */
package com.dralatix.conference.exhibitors;

import android.content.Context;
import android.content.Intent;

import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPExhibitorsComponent extends QPComponent {

	private ExhibitorDAO mExhibitorDAO;

	public QPExhibitorsComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Exhibitors";
	}

	@Override
	public void setup(Context context) {
		mExhibitorDAO = new ExhibitorDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public ExhibitorDAO getExhibitorDAO() {
		return mExhibitorDAO;
	}

	@Override
	public Intent getDetailIntent(Context context, QPObject qpObject) {
		return getFragmentActivityIntent(context);
	}
}
