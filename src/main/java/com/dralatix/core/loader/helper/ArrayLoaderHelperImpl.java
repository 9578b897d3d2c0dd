/*
 * Adapter helper for array adapters that refreshes by replacing everything the adapter shows with
 * the newly loaded collection.
 */
package com.dralatix.core.loader.helper;

import android.widget.ArrayAdapter;

import java.util.Collection;

public class ArrayLoaderHelperImpl<A extends ArrayAdapter, D extends Collection> implements LoaderAdapterHelper<A, D> {

	protected A mAdapter;

	@Override
	public A getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(A adapter) {
		mAdapter = adapter;
	}

	@Override
	public void swapData(D data) {
		// setAdapter must have been called first; the old items are removed before the new ones
		// are added.
		mAdapter.clear();
		mAdapter.addAll(data);
	}
}
