/*
 * Quick meetings module whose setup creates the MeetingDAO from the event's context and the
 * inherited localer; getMeetingDAO returns null before setup.
 */
package com.dralatix.conference.quickmeetings;

import android.content.Context;

import com.dralatix.conference.quickmeetings.dao.MeetingDAO;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPQuickMeetingsComponent extends QPComponent {

	private MeetingDAO mMeetingDAO;

	public QPQuickMeetingsComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Quick Meetings";
	}

	@Override
	public void setup(Context context) {
		mMeetingDAO = new MeetingDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public MeetingDAO getMeetingDAO() {
		return mMeetingDAO;
	}
}
