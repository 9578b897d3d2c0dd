/*
 * Shared helpers for the Robolectric tests. They write rows into ConferenceDB, set the signed-in
 * user, start activities and wait on the main looper until a list shows the expected rows.
 */
package com.dralatix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dralatix.core.QPContext;
import com.dralatix.quickstart.QPApplication;
import com.dralatix.quickstart.configuration.QPQuickEvent;
import com.dralatix.quickstart.configuration.QPUserManager;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

public final class TestData {

	public static QPApplication app() {
		return (QPApplication) RuntimeEnvironment.getApplication();
	}

	public static QPQuickEvent event() {
		return app().getQPQuickEvent();
	}

	public static void sql(String sql, Object... args) {
		// Opens and closes the database for each statement, so every write is done before the test
		// goes on.
		SQLiteDatabase db = new QPContext(app()).getDatabase("ConferenceDB");
		db.execSQL(sql, args);
		db.close();
	}

	/**
	 * Inserts a visible, non-default row whose title is the name plus " title" and whose icon is
	 * 'icon'; the tests assert on these titles.
	 */
	public static void component(String id, String name, int loginRequired, String parentId) {
		sql("INSERT INTO Components (componentId, name, title, icon, visible, loginRequired, isDefault, parentId)"
				+ " VALUES (?, ?, ?, 'icon', 1, ?, 0, ?)", id, name, name + " title", loginRequired, parentId);
	}

	public static void signIn(String attendeeId, String category) {
		// commit writes synchronously, and a null value removes its key, so signIn(null, null)
		// signs out.
		app().getSharedPreferences(QPUserManager.PREFS, 0).edit().putString("attendeeId", attendeeId)
				.putString("category", category).commit();
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Waits up to 200 looper passes of 10 ms each, then asserts, so a list that never reaches
	 * count fails here.
	 */
	public static ListView list(Activity activity, int count) throws InterruptedException {
		ListView list = activity.findViewById(android.R.id.list);
		idleUntil(() -> list.getAdapter() != null && list.getCount() == count);
		Assert.assertEquals(count, list.getCount());
		return list;
	}

	public static View row(ListView list, int position) {
		// A null convertView makes the adapter build a new row, so the row reflects the data and
		// sign-in state at call time.
		return list.getAdapter().getView(position, null, list);
	}

	public static String text(View root, int viewId) {
		return ((TextView) root.findViewById(viewId)).getText().toString();
	}

	public static Intent started(Activity activity) {
		// Takes the next started intent off the queue, or null when nothing was started since the
		// last call.
		return shadowOf(activity).getNextStartedActivity();
	}

	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
