package endpoints;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.BugReportStore;

/**
 * One call for the crash reporter's settings: GET endpoint + path (endpoint empty: the default
 * settings host). index orders the calls (0 first, 1 the fallback); store is the report store the
 * calls belong to.
 */
public final class EndpointCall {
    public static final String DEFAULT_ENDPOINT = "https://firebase-settings.crashlytics.com";

    public final String endpoint;
    public final String path;
    public final BugReportStore store;
    public final int index;

    public EndpointCall(String endpoint, String path, BugReportStore store, int index) {
        this.endpoint = endpoint == null || endpoint.isEmpty() ? DEFAULT_ENDPOINT : endpoint;
        this.path = path;
        this.store = store;
        this.index = index;
    }

    public String getUrl() {
        return endpoint + (path == null ? "" : path);
    }

    /** Fetches the settings; null when the call fails or the answer is not JSON. */
    public JSONObject invoke() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Accept", "application/json");
            if (connection.getResponseCode() >= 400) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new JSONObject(out.toString("UTF-8"));
            }
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
