/*
 * Attendees feature module. setup builds the AttendeeDAO from the event's context and the
 * inherited localer, and getQPAttendeeDAO returns null until setup has run. A detail request
 * ignores the object it is given and opens the component's fragment activity.
 */
package com.dralatix.conference.attendees;

import android.content.Context;
import android.content.Intent;

import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPAttendeesComponent extends QPComponent {

	private AttendeeDAO mAttendeeDAO;

	public QPAttendeesComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Attendees";
	}

	@Override
	public void setup(Context context) {
		mAttendeeDAO = new AttendeeDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public AttendeeDAO getQPAttendeeDAO() {
		return mAttendeeDAO;
	}

	@Override
	public Intent getDetailIntent(Context context, QPObject qpObject) {
		return getFragmentActivityIntent(context);
	}
}
