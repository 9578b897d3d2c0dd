/*
 * Cursor adapter for speaker rows that shows the name column as the title.
 */
package com.dralatix.conference.speakers.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.dralatix.adapter.QMCursorAdapter;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.tifm.ifmprograms.R;

public class SpeakerRowCursorAdapter extends QMCursorAdapter {

	public SpeakerRowCursorAdapter(Context context, QPStyleSheet styleSheet, QPSpeakersComponent component,
			Cursor cursor, int rowLayout) {
		// The DAO is taken from the component when the adapter is built, so the component's setup
		// must already have run, or filtering will get a null DAO.
		super(context, styleSheet, component.getSpeakerDAO(), cursor, rowLayout);
	}

	@Override
	public void bindView(View row, Context context, Cursor cursor) {
		setText(row, R.id.row_title, getString(cursor, "name"));
	}
}
