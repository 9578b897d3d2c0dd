/*
 * Resolves a drawable by name among the app package's resources, falling back to a default
 * resource id.
 */
package com.dralatix.utility;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dralatix.quickstart.configuration.QPQuickEvent;

public final class DrawableUtility {

	public static Drawable getDrawable(Context context, String name, QPQuickEvent quickEvent) {
		return getDrawable(context, name, 0, quickEvent);
	}

	public static Drawable getDrawable(Context context, String name, int defaultResId, QPQuickEvent quickEvent) {
		// getIdentifier gives 0 for an unknown name, which, like an empty name, leads to the
		// default; a default of 0 then gives null.
		int id = TextUtils.isEmpty(name) ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		if (id == 0) {
			id = defaultResId;
		}
		return id == 0 ? null : context.getDrawable(id);
	}
}
