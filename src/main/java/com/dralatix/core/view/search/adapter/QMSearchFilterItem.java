/*
 * Holds one search filter as SearchActivity uses it: menu title, hint text, state number and the
 * cursor adapter to show.
 */
package com.dralatix.core.view.search.adapter;

import android.widget.CursorAdapter;

public class QMSearchFilterItem {

	private String mTitle;
	private String mHint;
	/**
	 * Compared with SearchActivity's current state to pick the filter shown first.
	 */
	private int mState;
	private CursorAdapter mAdapter;

	public static QMSearchFilterItem buildSearchFilterItem(String title, String hint, int searchType, int state,
			CursorAdapter adapter) {
		// Fields are set only here, so an item never changes after it is built.
		QMSearchFilterItem item = new QMSearchFilterItem();
		item.mTitle = title;
		item.mHint = hint;
		item.mState = state;
		item.mAdapter = adapter;
		return item;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getHint() {
		return mHint;
	}

	public int getState() {
		return mState;
	}

	public CursorAdapter getAdapter() {
		return mAdapter;
	}
}
