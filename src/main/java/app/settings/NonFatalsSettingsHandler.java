/*
 * Applies the non_fatalsv2 section of a settings JSON object. Its enabled value updates the
 * NON_FATAL_ERRORS feature state, the section is parsed into the shared config's settings, and its
 * text is saved under ib_non_fatals_settings when an editor is available.
 */
package app.settings;

import android.content.SharedPreferences;

import app.core.AppUtils;

import app.core7.AppSession;
import app.core7.TaskDispatcher;

import app.json.JsonCallback;

import core.Feature2;

import common.DeviceInfo;

import nonfatals.NonFatalsConfig;

import org.json.JSONObject;

import parsing.JsonParser;

public final class NonFatalsSettingsHandler implements JsonCallback {

    public final NonFatalsConfig config;

    public NonFatalsSettingsHandler() {
        NonFatalsConfig nonFatalsConfig = NonFatalsConfig.getInstance();
        AppUtils.requireNonNullConcat(nonFatalsConfig, "getInstance()");
        this.config = nonFatalsConfig;
    }

    @Override
    public final void onJson(JSONObject json) {
        // A missing key, or one that does not hold an object, gives null, so nothing is changed or
        // stored.
        JSONObject nonFatalsJson = json.optJSONObject("non_fatalsv2");
        if (nonFatalsJson != null) {
            // An absent enabled value counts as 0.0.
            DeviceInfo.updateFeatureState(Feature2.NON_FATAL_ERRORS.name(), nonFatalsJson.optDouble("enabled", 0.0d));
            NonFatalsConfig remoteConfig = this.config;
            remoteConfig.getClass();
            remoteConfig.settings = new JsonParser(1).parse(nonFatalsJson);
            AppSession appSession = AppSession.getInstance();
            String settingsJson = nonFatalsJson.toString();
            appSession.getClass();
            // Persist the raw settings for later sessions.
            if (TaskDispatcher.getInstance() != null) {
                // Saving needs both the dispatcher and its secondary editor to be non-null;
                // otherwise the parsed settings still apply but are not persisted.
                SharedPreferences.Editor editorAppPreferences = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
                if (editorAppPreferences != null) {
                    editorAppPreferences.putString("ib_non_fatals_settings", settingsJson).apply();
                }
            }
        }
    }
}
