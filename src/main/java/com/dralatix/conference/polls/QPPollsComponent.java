/*
 * Polls module that only supplies the name "Polls" and keeps every other behaviour of QPComponent.
 */
package com.dralatix.conference.polls;

import android.content.Context;

import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPPollsComponent extends QPComponent {

	public QPPollsComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Polls";
	}
}
