/*
 * Search screen that switches one list between several cursor-backed filters and refilters the
 * shown one as the user types. Subclasses fill mListOfFilterItems in setupAdapters. onCreate then
 * shows the filter whose state matches mCurrentUniversalSearchState, or else the first filter, and
 * wires clicks and the text watcher. Each filter is an options-menu item whose id is its index,
 * and cursors registered through manageCursor are closed when replaced or on destroy.
 */
package com.dralatix.core.view.search;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dralatix.core.view.search.adapter.QMSearchFilterItem;
import com.dralatix.qmactivity.QMActionBarFragmentActivity;
import com.dralatix.tifm.ifmprograms.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SearchActivity extends QMActionBarFragmentActivity implements TextWatcher {

	protected EditText mSearchEditText;
	protected CursorAdapter mCurrentAdapter;
	protected ArrayList<QMSearchFilterItem> mListOfFilterItems = new ArrayList<>();
	/**
	 * Defaults to 0 unless a subclass sets it during setup; it selects the filter shown first.
	 */
	protected int mCurrentUniversalSearchState;
	private ListView mListView;
	/**
	 * At most one live cursor per key; keys are chosen by subclasses.
	 */
	private final HashMap<String, Cursor> mCursors = new HashMap<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		mSearchEditText = findViewById(R.id.search_text);
		mListView = findViewById(android.R.id.list);
		setupActivity();
		setupAdapters();
		setupActionItems();
		bindContents();
		// If several items share the state, the last one shown wins.
		for (QMSearchFilterItem item : mListOfFilterItems) {
			if (item.getState() == mCurrentUniversalSearchState) {
				showFilter(item);
			}
		}
		// Falls back to the first filter when no state matched; with no filters the list stays
		// empty and mCurrentAdapter stays null.
		if (mListView.getAdapter() == null && !mListOfFilterItems.isEmpty()) {
			showFilter(mListOfFilterItems.get(0));
		}
		mListView.setOnItemClickListener(getItemClickListener());
		mSearchEditText.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only the adapter on screen is filtered; other filters keep their old filter until
		// selected.
		mCurrentAdapter.getFilter().filter(s);
	}

	private void showFilter(QMSearchFilterItem item) {
		mCurrentAdapter = item.getAdapter();
		mCurrentUniversalSearchState = item.getState();
		mSearchEditText.setHint(item.getHint());
		mListView.setAdapter(mCurrentAdapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < mListOfFilterItems.size(); i++) {
			// The item id equals the filter's index, which onOptionsItemSelected uses to find it
			// again.
			menu.add(Menu.NONE, i, i, mListOfFilterItems.get(i).getTitle());
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		showFilter(mListOfFilterItems.get(item.getItemId()));
		// Reapplies the typed text so the newly shown filter agrees with the search box.
		mCurrentAdapter.getFilter().filter(mSearchEditText.getText());
		return true;
	}

	protected void manageCursor(Cursor cursor, String key) {
		Cursor previous = mCursors.put(key, cursor);
		// Registering the same cursor again under its key does not close it.
		if (previous != null && previous != cursor) {
			previous.close();
		}
	}

	@Override
	protected void onDestroy() {
		for (Cursor cursor : mCursors.values()) {
			// Runs before super.onDestroy, so cursors are released while the activity is still
			// intact.
			cursor.close();
		}
		super.onDestroy();
	}

	public abstract void setupAdapters();

	public abstract void setupActionItems();

	public abstract AdapterView.OnItemClickListener getItemClickListener();
}
