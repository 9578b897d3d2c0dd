/*
 * Cursor adapter for attendee lists that shows each row's name column as its title, while the base
 * class handles filtering through the AttendeeDAO search.
 */
package com.dralatix.conference.attendees.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.tifm.ifmprograms.R;

public class AttendeeRowCursorAdapter extends QMCursorAdapter {

	public AttendeeRowCursorAdapter(Context context, AttendeeDAO attendeeDAO, QPStyleSheet styleSheet,
			QPAttendeesComponent component, Cursor cursor, int rowLayout, boolean isSearch) {
		super(context, styleSheet, attendeeDAO, cursor, rowLayout);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		// getString throws if the cursor has no name column.
		setText(row, R.id.row_title, getString(cursor, "name"));
	}
}
