package xm;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One recorded user action on a survey or an announcement: what was done (a), when, in seconds
 * (b), and the event index it belongs to (c).
 */
public class b_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public a_2 a;
    public long b;
    public int c;

    public b_2(a_2 action, long timestamp, int eventIndex) {
        this.a = action;
        this.b = timestamp;
        this.c = eventIndex;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event_type", a == null ? null : a.toString());
        json.put("timestamp", b);
        json.put("index", c);
        return json;
    }

    /**
     * The action stored in json, or null when its type is missing or unknown.
     */
    public static b_2 fromJson(JSONObject json) {
        String type = json.optString("event_type", "");
        for (a_2 action : a_2.values()) {
            if (action.toString().equals(type)) {
                return new b_2(action, json.optLong("timestamp"), json.optInt("index"));
            }
        }
        return null;
    }
}
