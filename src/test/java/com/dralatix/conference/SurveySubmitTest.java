/*
 * Checks that submitSurvey posts the answers to the local survey server and reports failure when
 * the server refuses.
 */
package com.dralatix.conference;

import static com.dralatix.TestData.*;
import static org.junit.Assert.*;

import com.dralatix.conference.surveys.QPSurveysComponent;
import com.dralatix.surveyserver.SurveyServer;
import com.dralatix.tifm.ifmprograms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SurveySubmitTest {

	@Test
	public void answersReachTheServerAndARefusedPostGivesFalse() throws Exception {
		component("1", "Surveys", 0, null);
		QPSurveysComponent surveys = (QPSurveysComponent) event().getQPComponentsByName().get("Surveys");
		ArrayList<ArrayList<String>> answers = new ArrayList<>(List.of(new ArrayList<>(List.of("yes", "5"))));
		List<Object> results = new ArrayList<>();
		// The server listens on the port of the configured server URL, so the app's requests reach
		// it.
		SurveyServer server = new SurveyServer(URI.create(app().getString(R.string.server_url)).getPort());
		try {
			// Both callbacks append to the same list, so a success yields 100 and then true.
			surveys.submitSurvey(results::add, "s1", answers, results::add);
			idleUntil(() -> results.size() == 2);
			assertEquals(List.of(100, true), results);
			assertEquals("[[\"yes\",\"5\"]]", server.answers.get("s1").toString());
			// The slash fails the server's path pattern, which gives 404, so the last result is
			// false.
			surveys.submitSurvey(results::add, "s1/x", answers, results::add);
			idleUntil(() -> results.size() == 4);
			assertEquals(false, results.get(3));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop();
		}
	}
}
