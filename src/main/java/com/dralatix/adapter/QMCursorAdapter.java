/*
 * Base cursor adapter for searchable lists. Rows come from one layout, filtering re-queries the
 * DAO's search method with the current search type, and setText applies the primary colour and
 * shows or hides a text view.
 */
package com.dralatix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.qmstylesheet.QPStyleSheet;

public abstract class QMCursorAdapter extends CursorAdapter {

	private final QPBaseDAO<?> mDAO;
	private final QPStyleSheet mStyleSheet;
	private final int mRowLayout;
	/**
	 * This value is passed to the DAO search on each filter query and stays 0 until setSearchType
	 * is called.
	 */
	private int mSearchType;

	public QMCursorAdapter(Context context, QPStyleSheet styleSheet, QPBaseDAO<?> dao, Cursor cursor, int rowLayout) {
		super(context, cursor, 0);
		mDAO = dao;
		mStyleSheet = styleSheet;
		mRowLayout = rowLayout;
	}

	public void setSearchType(int searchType) {
		mSearchType = searchType;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(mRowLayout, parent, false);
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		// A null constraint becomes the empty string, so the DAO always gets a non-null query.
		return mDAO.search(constraint == null ? "" : constraint.toString(), mSearchType);
	}

	protected void setText(View row, int viewId, String text) {
		TextView view = row.findViewById(viewId);
		view.setText(text);
		view.setTextColor(mStyleSheet.getPrimaryColor());
		// A null text hides the view, which lets subclasses drop an optional line by passing null;
		// the colour is set again on every bind.
		view.setVisibility(text == null ? View.GONE : View.VISIBLE);
	}

	protected static String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}
}
