package app.settings.provider;

import org.json.JSONObject;

import app.diagnostics.FeatureItem;
import app.lang.ValuePair;
import app.network2.NameValue;
import app.settings.SettingsListener;

/**
 * Gives the settings that are derived from the fetched configuration (the current
 * SettingsListener, null until one is set), and the report part that tells whether they are in
 * place.
 */
public final class SettingsProvider {
    private static volatile SettingsListener current;

    private SettingsProvider() {
    }

    public static SettingsListener getCurrent() {
        return current;
    }

    public static void setCurrent(SettingsListener listener) {
        current = listener;
    }

    /** The report part "settings_loaded"; it has nothing to report while settings are in place. */
    public static FeatureItem createDefault() {
        return () -> {
            boolean loaded = current != null;
            return new ValuePair(new NameValue(loaded, "settings_loaded"), loaded);
        };
    }
}
