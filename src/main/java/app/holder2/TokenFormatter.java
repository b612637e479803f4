package app.holder2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored form of an instance-id token: JSON with the token, the app version it was made for
 * and when it was made (ms), so that a token of another app version is renewed.
 */
public final class TokenFormatter {

    private TokenFormatter() {
    }

    /** The stored form, or null when it cannot be written. */
    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            android.util.Log.w("FirebaseInstanceId", "Failed to encode token: " + e);
            return null;
        }
    }
}
