/*
 * Stand-in for the survey server: accepts POST /surveys/<id> with a body {"answers": [[...], ...]},
 * keeps the answers and answers 200; refuses anything else (400, 404).
 */
package com.dralatix.surveyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyServer {

	public final Map<String, JSONArray> answers = new ConcurrentHashMap<>();
	private final HttpServer mServer;

	public SurveyServer(int port) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		mServer.createContext("/", this::handle);
		mServer.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		Matcher path = Pattern.compile("/surveys/(\\w+)").matcher(exchange.getRequestURI().getPath());
		int status = 404;
		if (path.matches() && "POST".equals(exchange.getRequestMethod())) {
			status = 400;
			try {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				answers.put(path.group(1), new JSONObject(body).getJSONArray("answers"));
				status = 200;
			} catch (JSONException e) {
				// not well-formed
			}
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}

	public void stop() {
		mServer.stop(0);
	}
}
