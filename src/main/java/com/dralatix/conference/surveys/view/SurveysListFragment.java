/*
 * List screen for surveys that hands almost every choice to its component's list interface: row
 * layout, background, empty text, data, adapter and the intent started on a click.
 * QMListLoaderFragment drives the order. The interface is fetched in onAttach, views are styled in
 * onCreateView, data is loaded in the background through getLoaderContents, and onLoaderFinish
 * keeps the result and attaches the adapter and click listener.
 */
package com.dralatix.conference.surveys.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.dralatix.adapter.QMArrayAdapter;
import com.dralatix.core.loader.helper.LoaderAdapterHelper;
import com.dralatix.qmactivity.QMListLoaderFragment;
import com.dralatix.qmactivity.QPListFragmentInterface;
import com.dralatix.tifm.ifmprograms.R;

import java.util.ArrayList;

public class SurveysListFragment extends QMListLoaderFragment<QMArrayAdapter<SurveyInfo>, ArrayList<SurveyInfo>> {

	/**
	 * Obtained in onAttach; every override below uses it, so none may run before attach.
	 */
	private QPListFragmentInterface<QMArrayAdapter<SurveyInfo>, ArrayList<SurveyInfo>> mListInterface;
	/**
	 * List from the most recent load, handed to the interface so a clicked position can be mapped
	 * to its survey.
	 */
	private ArrayList<SurveyInfo> mData;

	public static SurveysListFragment newInstance(Bundle contents) {
		SurveysListFragment fragment = new SurveysListFragment();
		fragment.setArguments(contents);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Must follow super.onAttach, which sets qpComponent.
		mListInterface = qpComponent.getListFragmentInterface();
	}

	@Override
	protected int getFragmentLayout() {
		return R.layout.list_view;
	}

	@Override
	protected int getRowLayout() {
		return mListInterface.getListRowLayout();
	}

	@Override
	protected void bindListViewContents(int index) {
	}

	@Override
	protected void styleViews() {
		// The empty view is cast to TextView, so the layout's android.R.id.empty view must be one;
		// it shows the list title when no surveys load.
		mListView.setBackgroundResource(mListInterface.getListBackgroundResource());
		((TextView) mListView.getEmptyView()).setText(mListInterface.getListTitle(mContext));
	}

	@Override
	protected OnItemClickListener getOnItemClickListener() {
		return new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A null intent means the interface chose no screen for that row, so nothing
				// starts.
				Intent intent = mListInterface.getOnListItemClickedIntent(mContext, position, id, mData);
				if (intent != null) {
					startActivity(intent);
				}
			}
		};
	}

	@Override
	protected LoaderAdapterHelper<QMArrayAdapter<SurveyInfo>, ArrayList<SurveyInfo>> getLoaderHelper() {
		return mListInterface.getLoaderHelper();
	}

	@Override
	protected void onLoaderFinish(ArrayList<SurveyInfo> data) {
		mData = data;
		// Attaches the helper's adapter, which onLoadFinished created on the first load or
		// refreshed on later ones.
		setListAdapter(mLoaderHelper.getAdapter());
		mListView.setOnItemClickListener(getOnItemClickListener());
	}

	@Override
	protected QMArrayAdapter<SurveyInfo> createListAdapter(ArrayList<SurveyInfo> data) {
		return mListInterface.getListAdapter(mContext, data);
	}

	@Override
	public ArrayList<SurveyInfo> getLoaderContents() {
		// Runs on the loader's background thread, so getListData must not touch views.
		return mListInterface.getListData(mContext);
	}
}
