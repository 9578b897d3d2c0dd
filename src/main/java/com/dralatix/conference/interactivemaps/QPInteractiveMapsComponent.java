/*
 * Interactive maps module whose setup creates the QPMapDAO; getMapDAO returns null before setup. A
 * null map DAO makes ExhibitorRowCursorAdapter hide booth numbers.
 */
package com.dralatix.conference.interactivemaps;

import android.content.Context;

import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPInteractiveMapsComponent extends QPComponent {

	private QPMapDAO mQPMapDAO;

	public QPInteractiveMapsComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	public static String getComponentName() {
		return "Interactive Maps";
	}

	@Override
	public void setup(Context context) {
		mQPMapDAO = new QPMapDAO(getQPQuickEvent().getQPContext(), localer);
	}

	public QPMapDAO getMapDAO() {
		return mQPMapDAO;
	}
}
