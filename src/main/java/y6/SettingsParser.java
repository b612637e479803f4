package y6;

import app.crashlytics.model.TimedAppRecord;
import app.session.CoreHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the crash-reporting settings JSON into settings whose expiry is counted from the helper's
 * current time.
 */
public interface SettingsParser {
    TimedAppRecord parseSettings(CoreHelper coreHelper, JSONObject settingsJson) throws JSONException;
}
