/*
 * Updates the three terminations feature flags from a features response and clears them on reset.
 * Invalid JSON is logged under IBG-CR and changes no flag, and so does a response lacking the
 * nested object. properties[0], [1] and [2] go with availability, threshold and state ratio.
 */
package terminations;

import android.util.Log;

import app.flags2.FeatureFlags;
import app.listeners.ResultListener;

import locator.SingletonHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the terminations part of a fetched features response ("crashes" then
 * "app_terminations" with "enabled", "threshold" and "state_ratio") to the terminations flags;
 * onReset drops them so that the defaults apply again.
 */
public final class TerminationsConfigHandler implements ResultListener {

    @Override
    public void onResult(String response) {
        // A null response leaves every flag as it was.
        if (response == null) {
            return;
        }
        try {
            JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
            JSONObject terminations = crashes == null ? null : crashes.optJSONObject("app_terminations");
            if (terminations == null) {
                return;
            }
            FeatureFlags flags = SingletonHolder.getFlags();
            // Always written once the object exists; an absent "enabled" turns the feature off.
            flags.availabilityFlag.setValue(flags, FeatureFlags.properties[0], terminations.optBoolean("enabled", false));
            // Absent keys keep the previous threshold or ratio instead of writing 0.
            if (terminations.has("threshold")) {
                flags.thresholdFlag.setValue(flags, FeatureFlags.properties[1], terminations.optLong("threshold"));
            }
            if (terminations.has("state_ratio")) {
                flags.stateRatioFlag.setValue(flags, FeatureFlags.properties[2], (float) terminations.optDouble("state_ratio"));
            }
        } catch (JSONException e) {
            Log.e("IBG-CR", "Something went wrong parsing terminations features response", e);
        }
    }

    @Override
    public void onReset() {
        FeatureFlags flags = SingletonHolder.getFlags();
        // Null clears each stored value so its default applies again.
        flags.availabilityFlag.setValue(flags, FeatureFlags.properties[0], null);
        flags.thresholdFlag.setValue(flags, FeatureFlags.properties[1], null);
        flags.stateRatioFlag.setValue(flags, FeatureFlags.properties[2], null);
    }
}
