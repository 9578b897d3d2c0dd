/*
 * Array adapter for survey sessions. Each row shows the session title in the primary colour with
 * the linked event's title beneath it, and completed sessions are faded.
 */
package com.dralatix.conference.surveys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.conference.surveys.model.QPSurveySession;
import com.dralatix.conference.surveys.view.SurveyInfo;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.tifm.ifmprograms.R;
import com.dralatix.utility.TextUtility;

import java.util.ArrayList;

public class SurveyRowArrayAdapter extends QMArrayAdapter<SurveyInfo> {

	private final EventDAO mEventDAO;

	public SurveyRowArrayAdapter(Context context, QPQuickEvent quickEvent, EventDAO eventDAO, int rowResourceId,
			ArrayList<SurveyInfo> rows) {
		super(context, quickEvent, rowResourceId, rows);
		mEventDAO = eventDAO;
	}

	@Override
	protected void bindViews(View row, int index) {
		// qList is the same list passed to the constructor, so the index maps straight to a
		// SurveyInfo.
		SurveyInfo info = (SurveyInfo) qList.get(index);
		QPSurveySession session = info.getSurveySession();
		QPEvent event = mEventDAO.init(session.getEventId());
		TextView title = row.findViewById(R.id.row_title);
		TextUtility.setText(title, session.getTitle());
		TextUtility.setTextColor(title, styleSheet.getPrimaryColor());
		// When no matching event is found, the subtitle gets null.
		TextUtility.setText(row.findViewById(R.id.row_subtitle), event == null ? null : event.getTitle());
		// Completed sessions drop to 40% opacity and others stay fully opaque; both cases are set
		// because recycled rows keep their previous alpha.
		row.setAlpha(info.isCompleted() ? 0.4f : 1f);
	}
}
