package experiments;

import android.content.SharedPreferences;

import core.Instabug;
import prefs.PrefsFactory;

/**
 * The APM settings, kept in the "instabug_apm" preferences: whether APM and its parts are on and
 * their limits. The fetched features write them (APMPlugin); everything else reads them here.
 * Without a context (SDK not started) there are no preferences and every feature reads as off.
 */
public final class ExperimentsApi implements ExperimentsRepository {

    public static final String PREFERENCES_NAME = "instabug_apm";

    /** APM is on. */
    public static final String KEY_ENABLED = "ENABLED";
    /** Cold app launches are timed. */
    public static final String KEY_COLD_APP_LAUNCH_ENABLED = "COLD_APP_LAUNCH_ENABLED";
    /** Warm app launches are timed. */
    public static final String KEY_WARM_APP_LAUNCH_ENABLED = "WARM_APP_LAUNCH_ENABLED";

    public final SharedPreferences preferences;
    /** The same preferences, under the name the stores use. */
    public final SharedPreferences store;
    public final SharedPreferences.Editor editor;

    public ExperimentsApi() {
        this.preferences = PrefsFactory.getPreferences(Instabug.getContext(), PREFERENCES_NAME);
        this.store = this.preferences;
        this.editor = this.preferences == null ? null : this.preferences.edit();
    }

    @Override
    public boolean isEnabled() {
        return preferences != null && preferences.getBoolean(KEY_ENABLED, false);
    }

    @Override
    public boolean isColdStartTrackingEnabled() {
        return isEnabled() && preferences.getBoolean(KEY_COLD_APP_LAUNCH_ENABLED, false);
    }

    /**
     * How long, in milliseconds, one main-thread frame may take before UI traces count it as a
     * hang (UI_HANG_THRESHOLD, 700 by default).
     */
    public float getThreshold() {
        return preferences != null ? preferences.getFloat("UI_HANG_THRESHOLD", 700f) : 700f;
    }

    @Override
    public boolean isWarmStartTrackingEnabled() {
        return isEnabled() && preferences.getBoolean(KEY_WARM_APP_LAUNCH_ENABLED, false);
    }
}
