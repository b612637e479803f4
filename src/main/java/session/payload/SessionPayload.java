package session.payload;

import org.json.JSONObject;

/**
 * One feature's data for a session, sent with that session under a short key ("ad" for the
 * performance data, "cd" for the linked incidents).
 */
public final class SessionPayload {
    public final String key;
    public final JSONObject data;

    public SessionPayload(String key, JSONObject data) {
        this.key = key;
        this.data = data;
    }
}
