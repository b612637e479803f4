/*
 * Runs one request at a time on the calling thread. It builds the URL first, opens and sets up the
 * connection, then writes any headers and the JSON body. It reads the status, the headers and the
 * body into a response and picks the callback by the status. buildJson and buildQuery turn the
 * NameValue parameter list into the body or the query string, and readAll drains whichever stream
 * the status selects. Nothing is kept between calls except the constants.
 */
package com.instabug.library.networkv2;

import android.util.Log;

import app.network.NetworkClient;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Sends the SDK's requests over HTTP. The body parameters go out as one JSON object (for GET and
 * DELETE as the query string). A response below 400 is a success and reaches
 * {@link RequestCallback#onSucceeded} as a {@link RequestResponse}; anything else, and any I/O
 * failure, reaches {@link RequestCallback#onFailed}.
 */
public class NetworkManager implements NetworkClient {
    private static final String TAG = "IBG-Core";
    private static final int TIMEOUT_MS = 15000;

    @Override
    public void doRequestOnSameThread(int requestType, NetworkRequest request, RequestCallback callback) {
        HttpURLConnection connection = null;
        try {
            // With no method set, the request goes as GET, so its parameters go into the query
            // string.
            String method = request.httpMethod != null ? request.httpMethod : "GET";
            boolean queryParams = "GET".equals(method) || "DELETE".equals(method);
            String url = request.getRequestUrl();
            if (queryParams && !request.parameters.isEmpty()) {
                url = url + (url.contains("?") ? "&" : "?") + buildQuery(request.parameters);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            // A timeout raises an IOException, which reaches onFailed through the catch below.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            for (Object header : request.headers) {
                NameValue nameValue = (NameValue) header;
                // These headers come after Accept, so a header named Accept replaces the default.
                connection.setRequestProperty(nameValue.name, String.valueOf(nameValue.value));
            }
            if (!queryParams) {
                // An empty parameter list still sends the body "{}".
                byte[] body = buildJson(request.parameters).toString().getBytes(StandardCharsets.UTF_8);
                // This is set after the request's own headers, so it overrides any Content-Type
                // they gave.
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            RequestResponse response = new RequestResponse();
            response.setResponseCode(code);
            // The status line comes back under a null key and is skipped; for a repeated header
            // only the first value is kept.
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                    response.getHeaders().put(entry.getKey(), entry.getValue().get(0));
                }
            }
            // getErrorStream can return null, and then the body stays null.
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            response.setResponseBody(stream != null ? readAll(stream) : null);
            if (code < 400) {
                callback.onSucceeded(response);
            } else {
                callback.onFailed(new IOException("Request to " + url + " failed: " + response));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e(TAG, "Request failed: " + e.getMessage(), e);
            callback.onFailed(e);
        } finally {
            if (connection != null) {
                // This runs on every path, including failures, so the connection is released.
                connection.disconnect();
            }
        }
    }

    private static JSONObject buildJson(List parameters) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object parameter : parameters) {
            NameValue nameValue = (NameValue) parameter;
            // A repeated name overwrites the earlier value; a null value leaves the key out of the
            // object.
            json.put(nameValue.name, nameValue.value);
        }
        return json;
    }

    private static String buildQuery(List parameters) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Object parameter : parameters) {
            NameValue nameValue = (NameValue) parameter;
            // The "&" goes only between pairs, never before the first one.
            if (query.length() > 0) {
                query.append('&');
            }
            // A null value is sent as the text "null"; URLEncoder turns spaces into "+".
            query.append(URLEncoder.encode(nameValue.name, "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(nameValue.value), "UTF-8"));
        }
        return query.toString();
    }

    private static String readAll(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }
}
