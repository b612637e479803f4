package app.session3;

import android.content.Context;
import app.selection.Session;

/** Abstract factory for {@link Session} creation. */
public interface SessionFactory {

  /**
   * The version lookup arrives per call, so sessions may use different ones.
   */
  Session createSession(Context context, String clientPkg, VersionQuery api);

  /**
   * Parses settings JSON with this object's settings parser (a session factory that also parses
   * settings, in either parser form).
   */
  default app.crashlytics.model.TimedAppRecord parse(app.session.CoreHelper helper, org.json.JSONObject json) throws org.json.JSONException {
    if (this instanceof app.settings.SettingsParser) {
      return ((app.settings.SettingsParser) this).parseSettingsJson(helper, json);
    }
    if (this instanceof y6.SettingsParser) {
      return ((y6.SettingsParser) this).parseSettings(helper, json);
    }
    throw new UnsupportedOperationException(getClass().getName() + " does not parse settings");
  }
}
