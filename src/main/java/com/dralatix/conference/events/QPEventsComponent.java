/*
 * Events feature module. setup creates the EventDAOImpl from the event's context, the inherited
 * localer and this component, and getEventDAO returns null until setup has run. A detail request
 * for any object opens the component's fragment activity.
 */
package com.dralatix.conference.events;

import android.content.Context;
import android.content.Intent;

import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.dao.EventDAOImpl;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPEventsComponent extends QPComponent {

	private EventDAO mEventDAO;

	public QPEventsComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Events";
	}

	@Override
	public void setup(Context context) {
		mEventDAO = new EventDAOImpl(getQPQuickEvent().getQPContext(), localer, this);
	}

	public EventDAO getEventDAO() {
		return mEventDAO;
	}

	@Override
	public Intent getDetailIntent(Context context, QPObject qpObject) {
		return getFragmentActivityIntent(context);
	}
}
