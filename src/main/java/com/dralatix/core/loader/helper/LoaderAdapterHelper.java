/*
 * Holds a list adapter and refreshes it with each newly loaded data set.
 */
package com.dralatix.core.loader.helper;

public interface LoaderAdapterHelper<A, D> {

	A getAdapter();

	void setAdapter(A adapter);

	void swapData(D data);
}
