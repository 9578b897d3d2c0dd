/*
 * Checks the Surveys list: session titles with their event, dimmed completed sessions, which taps
 * open something, and the empty-list text drawn from labels.
 */
package com.dralatix.conference;

import static com.dralatix.TestData.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dralatix.conference.surveys.view.details.SurveyDetailsActivity;
import com.dralatix.qmactivity.QPFragmentActivity;
import com.dralatix.tifm.ifmprograms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

	private static Activity open() {
		return start(QPFragmentActivity.class, event().getQPComponentById("1").getMainViewIntent(app()));
	}

	@Test
	public void listsSessionsAndOpensOnlyTheOnesToDo() throws Exception {
		component("1", "Surveys", 0, null);
		component("2", "Like Minded", 0, null);
		sql("INSERT INTO Events (objectId, title) VALUES ('e1', 'Opening')");
		sql("INSERT INTO SurveySessions (objectId, title, eventId) VALUES ('s1', 'Feedback', 'e1'), ('s2', 'Done', 'e1'), ('s3', 'Match', 'e1')");
		// s2 is recorded as completed for an empty attendeeId while nobody is signed in, and its
		// row is expected to be dimmed and inert.
		sql("INSERT INTO CompletedSurveys (surveySessionId, attendeeId) VALUES ('s2', '')");
		// s3 is named as the like-minded survey session, so a tap on it opens the Like Minded
		// component instead of details.
		sql("INSERT INTO LikeMindedLiterals (key, value) VALUES ('likeMindedSurveySession', 's3')");
		Activity activity = open();
		ListView list = list(activity, 3);

		assertEquals("Feedback", text(row(list, 0), R.id.row_title));
		assertEquals("Opening", text(row(list, 0), R.id.row_subtitle));
		assertEquals(1f, row(list, 0).getAlpha(), 0);
		assertEquals(0.4f, row(list, 1).getAlpha(), 0);
		list.performItemClick(null, 0, 0);
		Intent details = started(activity);
		assertEquals(1L, details.getLongExtra("ID", 0));
		assertEquals("Details", start(SurveyDetailsActivity.class, details).getTitle());
		list.performItemClick(null, 1, 1);
		// A tap on the completed session starts nothing.
		assertNull(started(activity));
		list.performItemClick(null, 2, 2);
		assertEquals("2", started(activity).getStringExtra("component_id"));
	}

	@Test
	public void emptyListShowsTheListTitle() {
		component("1", "Surveys", 0, null);
		// Without a Labels row the default text is used. Once the key exists, its value is
		// formatted with the list title, because labels are read on each call.
		assertEquals("There are no Surveys title yet.", text(open().getWindow().getDecorView(), android.R.id.empty));
		sql("INSERT INTO Labels (key, value) VALUES ('LABEL_EMPTY_SURVEYS_TITLE', 'No %1$s')");
		assertEquals("No Surveys title", text(open().getWindow().getDecorView(), android.R.id.empty));
	}
}
