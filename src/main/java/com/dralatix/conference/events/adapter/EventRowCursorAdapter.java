/*
 * Cursor adapter for event rows. Each row shows the title, an optional start time, and the venue
 * name found by venue id.
 */
package com.dralatix.conference.events.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.tifm.ifmprograms.R;

public class EventRowCursorAdapter extends QMCursorAdapter {

	private final VenueDAO mVenueDAO;
	/**
	 * This is false by default, so the start-time subtitle stays hidden until setShowDate(true) is
	 * called.
	 */
	private boolean mShowDate;

	public EventRowCursorAdapter(Context context, QPStyleSheet styleSheet, EventDAO eventDAO, VenueDAO venueDAO,
			Cursor cursor, int rowLayout) {
		super(context, styleSheet, eventDAO, cursor, rowLayout);
		mVenueDAO = venueDAO;
	}

	public void setShowDate(boolean showDate) {
		mShowDate = showDate;
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		setText(row, R.id.row_title, getString(cursor, "title"));
		setText(row, R.id.row_subtitle, mShowDate ? getString(cursor, "startTime") : null);
		// With no VenueDAO the venue line gets null and is hidden; when a VenueDAO is present,
		// each bound row does one venue lookup.
		setText(row, R.id.row_venue, mVenueDAO == null ? null : mVenueDAO.getVenueName(getString(cursor, "venueId")));
	}
}
