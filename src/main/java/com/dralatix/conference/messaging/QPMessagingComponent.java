/*
 * Messaging module whose setup creates the MessageDAO from the event's context and the inherited
 * localer; getMessageDAO returns null if it is called before setup.
 */
package com.dralatix.conference.messaging;

import android.content.Context;

import com.dralatix.conference.messaging.dao.MessageDAO;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPMessagingComponent extends QPComponent {

	private MessageDAO mMessageDAO;

	public QPMessagingComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Messaging";
	}

	@Override
	public void setup(Context context) {
		mMessageDAO = new MessageDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public MessageDAO getMessageDAO() {
		return mMessageDAO;
	}
}
