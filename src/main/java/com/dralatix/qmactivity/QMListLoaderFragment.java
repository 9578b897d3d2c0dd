/*
 * Base list fragment that loads its data through a background loader and shows it through an
 * adapter helper. onCreateView inflates the layout, finds the list and empty view, gets the helper
 * and styles views, and onActivityCreated starts loader 0. The loader calls getLoaderContents off
 * the main thread, and onLoadFinished creates the adapter once or swaps data into it before
 * calling the subclass hooks.
 */
package com.dralatix.qmactivity;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dralatix.core.loader.helper.LoaderAdapterHelper;

public abstract class QMListLoaderFragment<A extends ListAdapter, D> extends QMFragment implements LoaderManager.LoaderCallbacks<D> {

	protected ListView mListView;
	protected LoaderAdapterHelper<A, D> mLoaderHelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getFragmentLayout(), container, false);
		mListView = view.findViewById(android.R.id.list);
		mListView.setEmptyView(view.findViewById(android.R.id.empty));
		// Set before styleViews runs, so subclasses can rely on mListView and the helper there.
		mLoaderHelper = getLoaderHelper();
		styleViews();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Id 0 is the only loader; when the fragment is recreated, initLoader reuses an existing
		// loader instead of making a new one.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<D> onCreateLoader(int id, Bundle args) {
		return new AsyncTaskLoader<D>(mContext) {
			@Override
			public D loadInBackground() {
				return getLoaderContents();
			}

			@Override
			protected void onStartLoading() {
				// Forces a fresh load every time loading starts, since no earlier result is kept
				// for reuse.
				forceLoad();
			}
		};
	}

	@Override
	public void onLoadFinished(Loader<D> loader, D data) {
		// The first delivery creates the adapter; later ones reuse it and only swap data, so
		// createListAdapter runs once per helper.
		if (mLoaderHelper.getAdapter() == null) {
			mLoaderHelper.setAdapter(createListAdapter(data));
		} else {
			mLoaderHelper.swapData(data);
		}
		// Passes the first visible position so the subclass can rebind from where the user has
		// scrolled.
		bindListViewContents(mListView.getFirstVisiblePosition());
		onLoaderFinish(data);
	}

	@Override
	public void onLoaderReset(Loader<D> loader) {
	}

	protected void setListAdapter(A adapter) {
		mListView.setAdapter(adapter);
	}

	protected abstract int getFragmentLayout();

	protected abstract int getRowLayout();

	protected abstract void bindListViewContents(int index);

	protected abstract OnItemClickListener getOnItemClickListener();

	protected abstract LoaderAdapterHelper<A, D> getLoaderHelper();

	protected abstract void onLoaderFinish(D data);

	protected abstract A createListAdapter(D data);

	public abstract D getLoaderContents();
}
