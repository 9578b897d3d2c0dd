/*
 * Application class that keeps a static reference to itself and owns the single shared event
 * object.
 */
package com.dralatix.quickstart;

import android.app.Application;

import com.dralatix.quickstart.configuration.QPQuickEvent;

public class QPApplication extends Application {

	private static QPApplication sInstance;
	private QPQuickEvent mQuickEvent;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set when the app starts, so getInstance returns null only before this runs.
		sInstance = this;
	}

	public static QPApplication getInstance() {
		return sInstance;
	}

	/** Created on first use, so that the event's data can be put in before. */
	public synchronized QPQuickEvent getQPQuickEvent() {
		// Because the method is synchronized, concurrent first calls still create just one event.
		if (mQuickEvent == null) {
			mQuickEvent = new QPQuickEvent(this);
		}
		return mQuickEvent;
	}
}
