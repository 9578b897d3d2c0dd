/*
 * Sends survey answers to the server on a background thread and reports back on the main thread.
 * submitSurvey builds a JSON body and POSTs it to the server URL followed by surveys/ and the
 * session id. Through post it then reports progress and a success flag, and post hands each value
 * to a callback via a Handler on the main looper. mServerUrl is filled by field injection, so
 * injection must happen before submitSurvey runs.
 */
package com.dralatix.conference.surveys.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatix.quickstart.configuration.QMCallback;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.inject.Inject;

public class SurveysNetworkHelperImpl {

	/**
	 * Provided by QPAppModule from the server_url resource; it is joined directly to "surveys/",
	 * with no separator added.
	 */
	@Inject
	String mServerUrl;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	public SurveysNetworkHelperImpl(QPQuickEvent quickEvent, Context context) {
	}

	public void submitSurvey(final QMCallback<Boolean> callback, final String surveySessionId,
			final ArrayList<ArrayList<String>> answers, final QMCallback<Integer> progress) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean sent;
				try {
					// Body has the form {"answers": [["a","b"],["c"]]}: each inner list becomes
					// one JSON array of strings.
					byte[] body = new JSONObject().put("answers", new JSONArray(answers)).toString()
							.getBytes(StandardCharsets.UTF_8);
					HttpURLConnection connection = (HttpURLConnection) new URL(mServerUrl + "surveys/" + surveySessionId)
							.openConnection();
					connection.setRequestMethod("POST");
					connection.setRequestProperty("Content-Type", "application/json");
					connection.setDoOutput(true);
					OutputStream out = connection.getOutputStream();
					out.write(body);
					out.close();
					// Progress is reported once, as 100, after the body is written and before the
					// response is read.
					post(progress, 100);
					// Any status from 200 to 299 counts as sent; for example 204 / 100 is 2, while
					// 302 / 100 is 3.
					sent = connection.getResponseCode() / 100 == 2;
					connection.disconnect();
				} catch (IOException | org.json.JSONException e) {
					sent = false;
				}
				post(callback, sent);
			}
		}).start();
	}

	/**
	 * Runs callback.onComplete on the main thread, so callbacks may update views directly.
	 */
	private <T> void post(final QMCallback<T> callback, final T result) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.onComplete(result);
			}
		});
	}
}
