package com.instabug.library.model.session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

import app.session2.SessionJsonWorker;

/**
 * Turns remote session entities into the JSON the sessions endpoint takes.
 */
public final class SessionMapper {

    private SessionMapper() {
    }

    /**
     * The JSON object for one session, built by SessionJsonWorker's entity job.
     */
    public static JSONObject toJson(SessionRemoteEntity entity) throws JSONException {
        return (JSONObject) new SessionJsonWorker(entity, 1).execute();
    }

    /**
     * Makes a field value fit for a JSONObject: collections become arrays and maps become objects,
     * element by element; a string holding a JSON object or array is put as that JSON; anything
     * else is kept as it is, and null becomes JSONObject.NULL.
     */
    public static Object extractJsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object element : (Collection<?>) value) {
                array.put(extractJsonValue(element));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), extractJsonValue(entry.getValue()));
            }
            return object;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.startsWith("{") && text.endsWith("}")) {
                return new JSONObject(text);
            }
            if (text.startsWith("[") && text.endsWith("]")) {
                return new JSONArray(text);
            }
        }
        return value;
    }
}
