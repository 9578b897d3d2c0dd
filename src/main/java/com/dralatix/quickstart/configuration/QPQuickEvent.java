/*
 * Builds the app's components from the ConferenceDB Components table and owns the context, labels,
 * user state and style sheet they share. The constructor reads the rows in _id order and creates a
 * component only for a name that one of COMPONENT_CLASSES reports. It copies the row into that
 * component, runs setup on each in dependency order, then runs onPostSetup on all. Rows are read
 * only once, so a changed table is seen only by a new QPQuickEvent.
 */
package com.dralatix.quickstart.configuration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.community.QPCommunityComponent;
import com.dralatix.conference.componentcategorylink.QPComponentCategoryLinkComponent;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.exhibitors.QPExhibitorsComponent;
import com.dralatix.conference.interactivemaps.QPInteractiveMapsComponent;
import com.dralatix.conference.likeminded.QPLikeMindedComponent;
import com.dralatix.conference.messaging.QPMessagingComponent;
import com.dralatix.conference.polls.QPPollsComponent;
import com.dralatix.conference.quickmeetings.QPQuickMeetingsComponent;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.sponsors.QPSponsorsComponent;
import com.dralatix.conference.surveys.QPSurveysComponent;
import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPDatabaseQuery;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.QPAppModule;
import com.dralatix.tifm.ifmprograms.R;

import dagger.ObjectGraph;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class QPQuickEvent {

	/**
	 * Each class needs a public static getComponentName() and a public constructor taking
	 * (Context, QPQuickEvent, ObjectGraph), because createComponent finds both by reflection.
	 */
	private static final Class<?>[] COMPONENT_CLASSES = {QPEventsComponent.class, QPTracksComponent.class,
			QPVenuesComponent.class, QPSpeakersComponent.class, QPAttendeesComponent.class,
			QPExhibitorsComponent.class, QPSponsorsComponent.class, QPInteractiveMapsComponent.class,
			QPMessagingComponent.class, QPQuickMeetingsComponent.class, QPPollsComponent.class,
			QPLikeMindedComponent.class, QPCommunityComponent.class, QPSurveysComponent.class,
			QPComponentCategoryLinkComponent.class};

	private final Context mContext;
	private final QPContext mQPContext;
	private final QPLocaleAccessor mLocaleAccessor;
	private final QPUserManager mUserManager;
	private final QPStyleSheet mStyleSheet;
	/**
	 * Keyed by component name in row order. A later row with the same name replaces the earlier
	 * component but keeps its first position.
	 */
	private final Map<String, QPComponent> mComponentsByName = new LinkedHashMap<>();

	public QPQuickEvent(Context context) {
		mContext = context;
		mQPContext = new QPContext(context);
		mLocaleAccessor = new QPLocaleAccessor(mQPContext);
		mUserManager = new QPUserManager(context);
		mStyleSheet = new QPStyleSheet(context);
		ObjectGraph graph = ObjectGraph.create(new QPAppModule(context));

		Cursor c = new QPDatabaseQuery(mQPContext, "ConferenceDB").setFrom("Components").setOrderBy("_id").execute();
		while (c.moveToNext()) {
			QPComponent component = createComponent(c.getString(c.getColumnIndexOrThrow("name")), graph);
			if (component != null) {
				component.mRow = new ContentValues();
				DatabaseUtils.cursorRowToContentValues(c, component.mRow);
				mComponentsByName.put(component.getName(), component);
			}
		}
		c.close();

		// A component is added to setUp before its dependencies are visited, so a cycle ends. For
		// example, with A needing B and B needing A, setup(A) sets up B first, skips A inside that
		// call, then sets up A.
		Set<QPComponent> setUp = new HashSet<>();
		for (QPComponent component : mComponentsByName.values()) {
			setup(component, setUp);
		}
		// onPostSetup runs only after every component has finished setup, so it can rely on all
		// the others being ready.
		for (QPComponent component : mComponentsByName.values()) {
			component.onPostSetup(context);
		}
	}

	private QPComponent createComponent(String name, ObjectGraph graph) {
		try {
			for (Class<?> type : COMPONENT_CLASSES) {
				// invoke(null) calls the static method, and the comparison is exact and
				// case-sensitive; a name that no class reports yields null and the row is skipped.
				if (type.getMethod("getComponentName").invoke(null).equals(name)) {
					return (QPComponent) type.getConstructor(Context.class, QPQuickEvent.class, ObjectGraph.class)
							.newInstance(mContext, this, graph);
				}
			}
		} catch (ReflectiveOperationException e) {
			// A listed class without the expected method or constructor, or with a constructor
			// that throws, stops construction with IllegalStateException.
			throw new IllegalStateException(e);
		}
		return null;
	}

	private void setup(QPComponent component, Set<QPComponent> setUp) {
		if (setUp.add(component)) {
			for (String name : component.getDependentComponentNames()) {
				QPComponent dependency = mComponentsByName.get(name);
				// Names that are not in the map are ignored, so a missing dependency does not
				// block setup.
				if (dependency != null) {
					setup(dependency, setUp);
				}
			}
			component.setup(mContext);
		}
	}

	public QPContext getQPContext() {
		return mQPContext;
	}

	public QPLocaleAccessor getQPEventLocaleManager() {
		return mLocaleAccessor;
	}

	public QPUserManager getQPUserManager() {
		return mUserManager;
	}

	public QPStyleSheet getStyleSheet() {
		return mStyleSheet;
	}

	public Map<String, QPComponent> getQPComponentsByName() {
		return mComponentsByName;
	}

	/**
	 * A linear scan in row order that returns the first match, or null when no component has that
	 * id.
	 */
	public QPComponent getQPComponentById(String componentId) {
		for (QPComponent component : mComponentsByName.values()) {
			if (component.getComponentId().equals(componentId)) {
				return component;
			}
		}
		return null;
	}

	public String getAppId() {
		return mContext.getString(R.string.app_id);
	}
}
