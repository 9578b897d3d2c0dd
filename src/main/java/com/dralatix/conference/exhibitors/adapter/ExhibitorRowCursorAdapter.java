/*
 * Cursor adapter for exhibitor rows. Each row shows a logo, the company name and, when a map DAO
 * is present, the booth.
 */
package com.dralatix.conference.exhibitors.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.tifm.ifmprograms.R;
import com.dralatix.utility.DrawableUtility;

public class ExhibitorRowCursorAdapter extends QMCursorAdapter {

	private final QPMapDAO mMapDAO;

	public ExhibitorRowCursorAdapter(Context context, ExhibitorDAO exhibitorDAO, QPMapDAO mapDAO,
			QPStyleSheet styleSheet, Cursor cursor, int rowLayout, int flags, boolean hasExhibitors) {
		super(context, styleSheet, exhibitorDAO, cursor, rowLayout);
		mMapDAO = mapDAO;
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		// The logo column is turned into a drawable with a null fallback. When no drawable
		// results, the image view is collapsed rather than left blank, and it is made visible
		// again on a recycled row that has a logo.
		Drawable logo = DrawableUtility.getDrawable(context, getString(cursor, "logo"), null);
		ImageView logoView = row.findViewById(R.id.row_logo);
		logoView.setImageDrawable(logo);
		logoView.setVisibility(logo == null ? View.GONE : View.VISIBLE);
		setText(row, R.id.row_title, getString(cursor, "company"));
		// The booth line is shown only when a QPMapDAO was supplied; otherwise it gets null and is
		// hidden.
		setText(row, R.id.row_subtitle, mMapDAO == null ? null : getString(cursor, "booth"));
	}
}
