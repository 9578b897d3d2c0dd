/*
 * Like-minded module. setup builds the literal DAO, and getLikeMindedLiteralDAO returns null until
 * then. getLikeMindedDetailIntent takes no object and always opens the component's fragment
 * activity.
 */
package com.dralatix.conference.likeminded;

import android.content.Context;
import android.content.Intent;

import com.dralatix.conference.likeminded.dao.LikeMindedLiteralDAO;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPLikeMindedComponent extends QPComponent {

	private LikeMindedLiteralDAO mLikeMindedLiteralDAO;

	public QPLikeMindedComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Like Minded";
	}

	@Override
	public void setup(Context context) {
		mLikeMindedLiteralDAO = new LikeMindedLiteralDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public LikeMindedLiteralDAO getLikeMindedLiteralDAO() {
		return mLikeMindedLiteralDAO;
	}

	public Intent getLikeMindedDetailIntent(Context context) {
		return getFragmentActivityIntent(context);
	}
}
