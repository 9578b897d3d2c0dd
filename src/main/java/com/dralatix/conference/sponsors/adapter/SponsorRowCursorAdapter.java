/*
 * Cursor adapter for sponsor rows that shows the name column as the title, while the base class
 * handles filtering through the SponsorDAO search.
 */
package com.dralatix.conference.sponsors.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.tifm.ifmprograms.R;

public class SponsorRowCursorAdapter extends QMCursorAdapter {

	public SponsorRowCursorAdapter(Context context, QPStyleSheet styleSheet, SponsorDAO sponsorDAO, Cursor cursor,
			int rowLayout, boolean isSearch, boolean showLogo) {
		super(context, styleSheet, sponsorDAO, cursor, rowLayout);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		setText(row, R.id.row_title, getString(cursor, "name"));
	}
}
