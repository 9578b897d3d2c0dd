/*
 * Reads the app's theme values: three colors from resources, a fixed navigation text size and a
 * light sans-serif typeface.
 */
package com.dralatix.qmstylesheet;

import android.content.Context;
import android.graphics.Typeface;

import com.dralatix.tifm.ifmprograms.R;

public class QPStyleSheet {

	private final Context mContext;

	public QPStyleSheet(Context context) {
		mContext = context;
	}

	public int getPrimaryColor() {
		// Context.getColor needs API level 23 or later.
		return mContext.getColor(R.color.primary);
	}

	public int getNavigationTextColor() {
		return mContext.getColor(R.color.navigation_text);
	}

	public int getNavigationBackgroundColor() {
		return mContext.getColor(R.color.navigation_background);
	}

	public float getDefaultNavigationTextSize() {
		// A bare number; the unit is left to whoever applies it.
		return 18;
	}

	public Typeface getSansSerifLightTypeface() {
		return Typeface.create("sans-serif-light", Typeface.NORMAL);
	}
}
