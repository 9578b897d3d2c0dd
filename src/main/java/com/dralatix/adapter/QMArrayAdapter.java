/*
 * Base list adapter that turns an ArrayList into rows of one layout and leaves filling each row to
 * subclasses. getView reuses the recycled view when the list hands one back and inflates the
 * layout only otherwise, then always calls bindViews with the position. Because rows are reused, a
 * subclass must set every field it touches on each bind.
 */
package com.dralatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class QMArrayAdapter<T> extends ArrayAdapter<T> {

	protected final ArrayList<?> qList;
	protected final QPQuickEvent qpQuickEvent;
	protected final QPStyleSheet styleSheet;
	private final int mRowResourceId;

	public QMArrayAdapter(Context context, QPQuickEvent quickEvent, int rowResourceId, ArrayList<?> list) {
		super(context, rowResourceId, (List<T>) list);
		qList = list;
		qpQuickEvent = quickEvent;
		styleSheet = quickEvent.getStyleSheet();
		mRowResourceId = rowResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(mRowResourceId, parent, false);
		}
		bindViews(row, position);
		return row;
	}

	protected abstract void bindViews(View row, int index);
}
