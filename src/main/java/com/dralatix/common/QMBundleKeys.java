/*
 * Shared string keys for extras passed between screens in Bundles and Intents.
 */
package com.dralatix.common;

public final class QMBundleKeys {

	public static final String EVENT_ID = "eventId";
	public static final String SEARCH_INDEX = "searchIndex";
}
