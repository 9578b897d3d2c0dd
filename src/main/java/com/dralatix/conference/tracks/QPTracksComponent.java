/*
 * Component for tracks that only forwards its construction arguments and supplies the fixed name
 * "Tracks".
 */
package com.dralatix.conference.tracks;

import android.content.Context;

import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPTracksComponent extends QPComponent {

	public QPTracksComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Tracks";
	}
}
