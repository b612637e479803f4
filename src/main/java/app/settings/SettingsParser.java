package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.crashlytics.model.TimedAppRecord;
import app.session.CoreHelper;

/**
 * Reads the crash-reporting settings that the backend sends, with the time they expire.
 */
public interface SettingsParser {

    TimedAppRecord parseSettingsJson(CoreHelper helper, JSONObject json) throws JSONException;
}
