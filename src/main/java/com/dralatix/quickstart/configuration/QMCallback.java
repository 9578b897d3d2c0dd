/*
 * Callback that receives one result of type T when an operation finishes.
 */
package com.dralatix.quickstart.configuration;

public interface QMCallback<T> {

	void onComplete(T result);
}
