/*
 * Adapter helper whose refresh only appends new items, keeping those already shown even if the new
 * data lacks them.
 */
package com.dralatix.core.loader.helper;

import android.widget.ArrayAdapter;

import java.util.Collection;

public class ArrayLoaderNoDeleteHelperImpl<A extends ArrayAdapter, D extends Collection> extends ArrayLoaderHelperImpl<A, D> {

	@Override
	public void swapData(D data) {
		for (Object item : data.toArray()) {
			// getPosition compares with equals, so any item equal to one already shown is skipped.
			if (mAdapter.getPosition(item) < 0) {
				mAdapter.add(item);
			}
		}
	}
}
