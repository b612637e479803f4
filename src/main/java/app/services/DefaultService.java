package app.services;

import android.util.Log;

import app.listeners.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the ANR part of a fetched features response ("crashes" then "anr" with "enabled") to
 * the stored availability; onReset drops it so that the default applies again.
 */
public final class DefaultService implements ResultListener {

    @Override
    public void onResult(String response) {
        if (response == null) {
            return;
        }
        try {
            JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
            JSONObject anr = crashes == null ? null : crashes.optJSONObject("anr");
            if (anr != null) {
                AlternateService.availableDelegate.setValue(this, AlternateService.properties[0], anr.optBoolean("enabled", false));
            }
        } catch (JSONException e) {
            Log.e("IBG-CR", "Something went wrong parsing ANR features response", e);
        }
    }

    @Override
    public void onReset() {
        AlternateService.availableDelegate.setValue(this, AlternateService.properties[0], null);
    }
}
