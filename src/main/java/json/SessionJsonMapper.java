package json;

import apmsession.ApmSession;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the APM part of a v3 session payload ("ad") from an ApmSession and what was gathered
 * for it. The header always names the session; each other part adds its keys only when it has
 * something to say.
 */
public final class SessionJsonMapper {

    /** The APM session's identity: its id and, once ended, its duration. */
    public void mapHeader(ApmSession session, JSONObject result) {
        try {
            result.put("id", session.id);
            if (session.duration > 0) {
                result.put("du", session.duration);
                if (session.terminationCode != 0) {
                    result.put("tc", session.terminationCode);
                }
            }
        } catch (JSONException e) {
            android.util.Log.e("IBG-APM", "Mapping session header failed", e);
        }
    }

    /** The custom attributes and the network log (the calls the app made). */
    public void mapBody(ApmSession session, JSONObject result) {
        put(result, "at", session.attributes);
        put(result, "nl", session.network);
    }

    /** What the session kept (its app launches and screen traces) and the locale snapshot. */
    public void mapFooter(ApmSession session, JSONObject result) {
        put(result, "st", session.storage);
        put(result, "lc", session.locale);
    }

    /** The counters (e.g. dropped logs). */
    public void mapExtras(ApmSession session, JSONObject result) {
        put(result, "cn", session.counters);
    }

    private static void put(JSONObject result, String key, Object value) {
        Object json = toJson(value);
        if (json == null) {
            return;
        }
        try {
            result.put(key, json);
        } catch (JSONException e) {
            android.util.Log.e("IBG-APM", "Mapping session field " + key + " failed", e);
        }
    }

    private static Object toJson(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            return map.isEmpty() ? null : new JSONObject(map);
        }
        if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            return collection.isEmpty() ? null : new JSONArray(collection);
        }
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length() == 0 ? null : value;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length() == 0 ? null : value;
        }
        return value.toString();
    }
}
