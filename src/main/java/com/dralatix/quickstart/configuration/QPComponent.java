/*
 * Base for the app's screens, each built from one row of the Components table. QPQuickEvent
 * constructs the subclass and only then assigns mRow, so the row getters work after construction
 * but never inside a subclass constructor. The flag getters treat only the string "1" as true, so
 * null, "2" or "true" give false. The lifecycle hooks and the intent and fragment factories do
 * nothing or return null here, so a subclass overrides only what it offers. QPQuickEvent calls
 * setup on each component after its dependencies, then onPostSetup on all of them.
 */
package com.dralatix.quickstart.configuration;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralatix.core.database.QPObject;
import com.dralatix.qmactivity.QMFragment;
import com.dralatix.qmactivity.QPFragmentActivity;
import com.dralatix.qmactivity.QPListFragmentInterface;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class QPComponent {

	private final QPQuickEvent mQuickEvent;
	private final ObjectGraph mAppObjectGraph;
	protected final QPLocaleAccessor localer;
	/**
	 * Package-private so that QPQuickEvent can fill it with the copied cursor row.
	 * cursorRowToContentValues stores every non-blob column as a string, which is why the flags
	 * are compared with "1".
	 */
	ContentValues mRow;
	private ArrayList<QPComponent> mChildren;

	public QPComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		mQuickEvent = quickEvent;
		mAppObjectGraph = appObjectGraph;
		// This needs the event's locale accessor to exist already, and QPQuickEvent creates it
		// before it constructs any component.
		localer = quickEvent.getQPEventLocaleManager();
	}

	public QPQuickEvent getQPQuickEvent() {
		return mQuickEvent;
	}

	public ObjectGraph getAppObjectGraph() {
		return mAppObjectGraph;
	}

	public String getComponentId() {
		return mRow.getAsString("componentId");
	}

	public String getParentId() {
		return mRow.getAsString("parentId");
	}

	public String getName() {
		return mRow.getAsString("name");
	}

	public String getTitle() {
		return mRow.getAsString("title");
	}

	public String getIcon() {
		return mRow.getAsString("icon");
	}

	public boolean isVisible() {
		return "1".equals(mRow.getAsString("visible"));
	}

	public boolean isLoginRequired() {
		return "1".equals(mRow.getAsString("loginRequired"));
	}

	public boolean isDefault() {
		return "1".equals(mRow.getAsString("isDefault"));
	}

	/** The components whose parentId is this componentId, in table order; the same list each time. */
	public synchronized ArrayList<QPComponent> getComponentListItems() {
		// The scan reads the event's full component map, so it must not run before QPQuickEvent
		// has read every row; calls from setup and later meet that.
		if (mChildren == null) {
			mChildren = new ArrayList<>();
			for (QPComponent component : mQuickEvent.getQPComponentsByName().values()) {
				if (getComponentId().equals(component.getParentId())) {
					mChildren.add(component);
				}
			}
		}
		return mChildren;
	}

	/** QPFragmentActivity for this component, as the detail screens that are not in this code. */
	protected Intent getFragmentActivityIntent(Context context) {
		return new Intent(context, QPFragmentActivity.class).putExtra("component_id", getComponentId());
	}

	public void setup(Context context) {
	}

	public void onPostSetup(Context context) {
	}

	public void tearDown() {
	}

	public void refresh() {
	}

	public void refresh(QMCallback callback) {
	}

	public Intent getDetailIntent(Context context, QPObject qpObject) {
		return null;
	}

	public QMFragment getDetailFragment(Context context, QPObject qpObject) {
		return null;
	}

	public Intent getMainViewIntent(Context context) {
		return null;
	}

	public QMFragment getMainFragment(Bundle contents) {
		return null;
	}

	public Intent getSearchIntent(Context context) {
		return null;
	}

	protected Set<String> getDependentComponentNames() {
		return Collections.emptySet();
	}

	public QPListFragmentInterface getListFragmentInterface() {
		return null;
	}
}
