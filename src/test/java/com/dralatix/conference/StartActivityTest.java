/*
 * Checks that the launcher activity lists only the top-level visible components plus a Search row.
 * It also checks the unread and pending counts for the signed-in attendee and that a tapped row
 * opens its target.
 */
package com.dralatix.conference;

import static com.dralatix.TestData.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.start.StartActivity;
import com.dralatix.tifm.ifmprograms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherListsTopLevelComponentsWithCountsAndOpensTheTappedRow() throws Exception {
		component("1", "Messaging", 0, null);
		component("2", "Quick Meetings", 0, null);
		component("3", "Community", 0, null);
		component("4", "Polls", 0, "3");
		// Tracks has visible 0 and Polls has a parent, so neither appears, which leaves four rows.
		sql("INSERT INTO Components (componentId, name, visible) VALUES ('5', 'Tracks', 0)");
		// Attendee a1 has two unread messages and one pending meeting; read, accepted or other
		// attendees' items must not count.
		sql("INSERT INTO Messages (recipientId, isRead) VALUES ('a1', 0), ('a1', 0), ('a1', 1), ('a2', 0)");
		sql("INSERT INTO Meetings (inviteeId, status) VALUES ('a1', 'pending'), ('a1', 'accepted')");
		signIn("a1", null);
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity activity = start(StartActivity.class, launch);
		ListView list = list(activity, 4);

		assertEquals("Messaging title", text(row(list, 0), R.id.rowTitle));
		assertEquals("2", text(row(list, 0), R.id.rowNotificationTV));
		assertEquals("1", text(row(list, 1), R.id.rowNotificationTV));
		assertEquals("Search", text(row(list, 3), R.id.rowTitle));
		list.performItemClick(null, 2, 2);
		assertEquals("3", started(activity).getStringExtra("component_id"));
		assertEquals(0xFF9C9C9C, ((ColorDrawable) row(list, 2).getBackground()).getColor());
		list.performItemClick(null, 3, 3);
		assertEquals(1, started(activity).getIntExtra(QMBundleKeys.SEARCH_INDEX, 0));
		// row() rebuilds the view, so after signing out the count shows blank.
		signIn(null, null);
		assertEquals("", text(row(list, 0), R.id.rowNotificationTV));
	}
}
