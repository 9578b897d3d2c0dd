/*
 * Checks that the search screen offers one filter per searchable component the user may see. It
 * also checks that results narrow as text is typed and that a result opens its detail screen.
 */
package com.dralatix.conference;

import static com.dralatix.TestData.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dralatix.analytics.Analytics;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.search.view.UniversalSearchActivity;
import com.dralatix.tifm.ifmprograms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniversalSearchTest {

	/**
	 * Builds a fresh menu on each call, so the count reflects the activity's current state.
	 */
	private static RoboMenu filters(UniversalSearchActivity activity) {
		RoboMenu menu = new RoboMenu(app());
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void showsAllowedKindsFiltersByTypingAndOpensDetails() throws Exception {
		component("1", "Events", 0, null);
		component("2", "Speakers", 0, null);
		component("3", "Attendees", 1, null);
		component("4", "Exhibitors", 0, null);
		component("5", "Component Category Link", 0, null);
		// The Exhibitors link is hidden and Attendees needs login, so while signed out only the
		// Events and Speakers filters appear.
		sql("INSERT INTO ComponentCategoryLinks (componentId, categoryId, visible, flag)"
				+ " VALUES ('1', '1', 1, 1), ('2', '1', 1, 1), ('3', '1', 1, 1), ('4', '1', 0, 1)");
		sql("INSERT INTO Speakers (name) VALUES ('Ann Lee'), ('Joanne Ray'), ('Bob O''Neil')");
		Analytics.VIEWS.clear();
		Intent intent = new Intent(app(), UniversalSearchActivity.class).putExtra(QMBundleKeys.SEARCH_INDEX, 2);
		UniversalSearchActivity activity = start(UniversalSearchActivity.class, intent);

		assertEquals(2, filters(activity).size());
		assertEquals("Speakers title", filters(activity).getItem(1).getTitle());
		assertEquals(List.of(List.of("UniversalSearchActivity", "speakers")), Analytics.VIEWS);
		EditText search = activity.findViewById(R.id.search_text);
		ListView list = list(activity, 3);
		// 'Joanne Ray' contains "ann" but is not expected, so a plain substring match would fail
		// this test.
		search.setText("ann");
		list(activity, 1);
		assertEquals("Ann Lee", text(row(list, 0), R.id.row_title));
		// The apostrophe must reach the query intact, and only Bob O'Neil is expected.
		search.setText("o'");
		list(activity, 1);
		list.performItemClick(null, 0, list.getItemIdAtPosition(0));
		Intent detail = started(activity);
		assertEquals("2", detail.getStringExtra("component_id"));
		// ID 3 is the third speaker row inserted.
		assertEquals(3L, detail.getLongExtra("ID", 0));

		// Signing in adds the Attendees filter; a new activity is started so that its menu is
		// rebuilt.
		signIn("a1", null);
		assertEquals(3, filters(start(UniversalSearchActivity.class, intent)).size());
	}

	@Test
	public void tracksWithoutEventsLeaveOutTheEventsFilter() throws Exception {
		// With Tracks present but no Events component, only the Speakers filter is offered.
		component("1", "Tracks", 0, null);
		component("2", "Speakers", 0, null);
		sql("INSERT INTO Speakers (name) VALUES ('Ann Lee')");
		UniversalSearchActivity activity = start(UniversalSearchActivity.class, new Intent(app(), UniversalSearchActivity.class));
		assertEquals(1, filters(activity).size());
		list(activity, 1);
	}
}
