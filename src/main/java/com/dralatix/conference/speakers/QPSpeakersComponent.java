/*
 * Speakers feature module. setup builds the SpeakerDAO from the event's context and the inherited
 * localer, and getSpeakerDAO returns null until setup has run. A detail request for any object
 * opens the component's fragment activity.
 */
package com.dralatix.conference.speakers;

import android.content.Context;
import android.content.Intent;

import com.dralatix.conference.speakers.dao.SpeakerDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPSpeakersComponent extends QPComponent {

	private SpeakerDAO mSpeakerDAO;

	public QPSpeakersComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Speakers";
	}

	@Override
	public void setup(Context context) {
		mSpeakerDAO = new SpeakerDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public SpeakerDAO getSpeakerDAO() {
		return mSpeakerDAO;
	}

	@Override
	public Intent getDetailIntent(Context context, QPObject qpObject) {
		return getFragmentActivityIntent(context);
	}
}
