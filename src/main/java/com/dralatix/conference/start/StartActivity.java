/*
 * Home screen that lists the app's features in one ListView and launches the one chosen. onCreate
 * builds a DrawerItem for each visible top-level component, adds a search entry last, and binds
 * the adapter. onItemClick opens either universal search or the component's main view after
 * marking the row selected. onResume redraws the rows on return.
 */
package com.dralatix.conference.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.search.view.UniversalSearchActivity;
import com.dralatix.conference.start.adapter.DrawerItem;
import com.dralatix.conference.start.adapter.MainDrawerMenuAdapter;
import com.dralatix.qmactivity.QMActionBarFragmentActivity;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.localization.L;
import com.dralatix.tifm.ifmprograms.R;

import java.util.ArrayList;

public class StartActivity extends QMActionBarFragmentActivity implements AdapterView.OnItemClickListener {

	private MainDrawerMenuAdapter mDrawerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_view);
		ArrayList<DrawerItem> items = new ArrayList<>();
		for (QPComponent component : qpQuickEvent.getQPComponentsByName().values()) {
			// Components with a parent id are skipped, so only visible top-level components get a
			// row; a null and an empty parent id both count as top level.
			if (component.isVisible() && TextUtils.isEmpty(component.getParentId())) {
				DrawerItem item = new DrawerItem();
				item.setQPComponent(component);
				items.add(item);
			}
		}
		Bundle searchExtras = new Bundle();
		// The search entry has no component, which is how onItemClick tells it apart; its extras
		// carry index 1 to the search screen.
		searchExtras.putInt(QMBundleKeys.SEARCH_INDEX, 1);
		items.add(new DrawerItem().setTitle(L.getString(L.LABEL_SEARCH, getString(R.string.Search)))
				.setIconResId(R.drawable.icon).setExtras(searchExtras));

		mDrawerAdapter = new MainDrawerMenuAdapter(this, qpQuickEvent, R.layout.drawer_row, items);
		ListView list = findViewById(android.R.id.list);
		list.setAdapter(mDrawerAdapter);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DrawerItem item = mDrawerAdapter.getItem(position);
		Intent intent;
		if (item.getQPComponent() == null) {
			intent = new Intent(this, UniversalSearchActivity.class).putExtras(item.getExtras());
		} else {
			intent = item.getQPComponent().getMainViewIntent(this);
		}
		// The selection is recorded and redrawn before launching, even when no activity ends up
		// starting.
		mDrawerAdapter.setSelectedPosition(position);
		mDrawerAdapter.notifyDataSetChanged();
		// A null intent is skipped, so the click then only changes the selection.
		if (intent != null) {
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mDrawerAdapter.notifyDataSetChanged();
	}
}
