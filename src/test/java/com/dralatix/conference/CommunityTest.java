/*
 * Checks that the Community screen lists its child components and styles their rows. It also
 * checks that a tap on a login-only child goes through the log-on screen before the child opens.
 */
package com.dralatix.conference;

import static com.dralatix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dralatix.analytics.Analytics;
import com.dralatix.conference.community.view.CommunityFragmentActivity;
import com.dralatix.tifm.ifmprograms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

	@Test
	public void listsChildrenAndOpensThemAfterTheLogOnView() throws Exception {
		// Surveys needs login and Polls does not, and both are children of component 1. Polls gets
		// the icon 'none', and its row is expected to hide the image.
		component("1", "Community", 0, null);
		component("2", "Surveys", 1, "1");
		component("3", "Polls", 0, "1");
		sql("UPDATE Components SET icon = 'none' WHERE componentId = '3'");
		// VIEWS is static and keeps entries from earlier tests, so it is emptied before the screen
		// reports its view.
		Analytics.VIEWS.clear();
		Activity activity = start(CommunityFragmentActivity.class, event().getQPComponentById("1").getMainViewIntent(app()));
		ListView list = list(activity, 2);

		TextView title = row(list, 0).findViewById(R.id.generic_text);
		assertEquals("Surveys title", title.getText().toString());
		assertEquals(app().getColor(R.color.primary), title.getCurrentTextColor());
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.generic_image).getVisibility());
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.generic_image).getVisibility());

		ShadowActivity shadow = shadowOf(activity);
		list.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult logOn = shadow.getNextStartedActivityForResult();
		assertEquals(0, logOn.intent.getIntExtra("genericListListItemPositionToRelaunch", -1));
		assertTrue(logOn.intent.getBooleanExtra("com.dralatix.applicationstart.launchSetting", false));
		assertTrue(logOn.intent.hasExtra("component_id"));
		// Only the low 16 bits of the request code are compared.
		assertEquals(10914, logOn.requestCode & 0xffff);

		// Signing in before the result arrives lets the relaunch of position 0 open the Surveys
		// child directly.
		signIn("a1", null);
		shadow.receiveResult(logOn.intent, Activity.RESULT_OK, new Intent().putExtra("genericListListItemPositionToRelaunch", 0));
		ShadowActivity.IntentForResult child = shadow.getNextStartedActivityForResult();
		assertEquals("2", child.intent.getStringExtra("component_id"));
		assertEquals(0, child.intent.getIntExtra("list_item_index", -1));
		assertEquals(10914, child.requestCode & 0xffff);
		assertEquals(List.of(List.of("listing:primary")), Analytics.VIEWS);
	}
}
