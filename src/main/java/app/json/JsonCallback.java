/*
 * Callback that receives a JSON object and may throw JSONException while handling it.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
    void onJson(JSONObject jSONObject) throws JSONException;
}
