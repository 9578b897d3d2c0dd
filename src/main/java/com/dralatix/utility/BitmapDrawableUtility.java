/*
 * Darkens a colour by a percentage but keeps its alpha. For example, with percent 20 a channel of
 * 200 becomes 200 * 80 / 100 = 160.
 */
package com.dralatix.utility;

import android.graphics.Color;

public final class BitmapDrawableUtility {

	public static int getPressedColorByPercentage(int color, int percent) {
		int keep = 100 - percent;
		return Color.argb(Color.alpha(color), Color.red(color) * keep / 100, Color.green(color) * keep / 100,
				Color.blue(color) * keep / 100);
	}
}
