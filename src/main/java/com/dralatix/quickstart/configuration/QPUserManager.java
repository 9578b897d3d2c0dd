/*
 * Works out who is signed in by reading the signin preferences on every call, so a change written
 * there is seen at once.
 */
package com.dralatix.quickstart.configuration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dralatix.signin.LogOnActivity;

/**
 * The signed-in user, as the sign-in service writes it into the SharedPreferences PREFS.
 */
public class QPUserManager {

	public static final String PREFS = "signin";

	private final Context mContext;

	public QPUserManager(Context context) {
		mContext = context;
	}

	private SharedPreferences getPrefs() {
		return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * Signed in means an attendeeId is stored; a stored category alone does not count.
	 */
	public boolean getUserLoggedIn() {
		return getUserAttendeeId() != null;
	}

	public String getUserAttendeeId() {
		return getPrefs().getString("attendeeId", null);
	}

	public String getUserCategory() {
		return getPrefs().getString("category", null);
	}

	public Intent getLogOnView() {
		return new Intent(mContext, LogOnActivity.class);
	}
}
