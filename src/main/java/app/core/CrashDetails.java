package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a crash report says about the thread that crashed; null JSON when there is none.
 */
public interface CrashDetails {
    JSONObject toJson() throws JSONException;
}
