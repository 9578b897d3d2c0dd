/*
 * Thin helpers that apply text, colour, size and typeface to a TextView.
 */
package com.dralatix.utility;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextUtility {

	public static void setText(TextView view, String text) {
		view.setText(text);
	}

	public static void setTextColor(TextView view, int color) {
		view.setTextColor(color);
	}

	public static void setTextStyle(TextView view, float size, int color, Typeface typeface) {
		// The size is in scaled pixels, since setTextSize(float) uses sp.
		view.setTextSize(size);
		view.setTextColor(color);
		view.setTypeface(typeface);
	}
}
