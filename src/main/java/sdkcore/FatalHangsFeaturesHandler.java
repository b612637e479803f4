package sdkcore;

import android.util.Log;

import app.config.FatalHangsConfig;

import app.listeners.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import services.Contexts;

/**
 * Applies the fatal hangs part of a fetched features response ("crashes" then "fatal_hangs",
 * with "enabled" and "sensitivity") to the feature's settings; onReset drops the stored values
 * so that the defaults apply again.
 */
public final class FatalHangsFeaturesHandler implements ResultListener {

    @Override
    public void onResult(String response) {
        // A null response leaves the settings as they are.
        if (response == null) {
            return;
        }
        try {
            JSONObject crashes = new JSONObject(response).optJSONObject("crashes");
            JSONObject fatalHangs = crashes == null ? null : crashes.optJSONObject("fatal_hangs");
            if (fatalHangs == null) {
                return;
            }
            FatalHangsConfig config = (FatalHangsConfig) Contexts.settingsLazy.getValue();
            config.fatalHangsAvailableDelegate.setValue(config, FatalHangsConfig.DELEGATE_PROPERTIES[0], fatalHangs.optBoolean("enabled", false));
            if (fatalHangs.has("sensitivity")) {
                config.fatalHangsSensitivityDelegate.setValue(config, FatalHangsConfig.DELEGATE_PROPERTIES[1], fatalHangs.optLong("sensitivity"));
            }
        } catch (JSONException e) {
            Log.e("IBG-CR", "Something went wrong parsing fatal hangs features response", e);
        }
    }

    @Override
    public void onReset() {
        FatalHangsConfig config = (FatalHangsConfig) Contexts.settingsLazy.getValue();
        config.fatalHangsAvailableDelegate.setValue(config, FatalHangsConfig.DELEGATE_PROPERTIES[0], null);
        config.fatalHangsSensitivityDelegate.setValue(config, FatalHangsConfig.DELEGATE_PROPERTIES[1], null);
    }
}
