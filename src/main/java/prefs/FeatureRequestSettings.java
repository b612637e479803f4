package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.Instabug;

/**
 * The stored state of the feature-request screens: when the user was last active on them
 * (last_activity, in epoch milliseconds).
 */
public final class FeatureRequestSettings {
    private static final String PREFS = "instabug_feature_requests";
    private static final String KEY_LAST_ACTIVITY = "last_activity";
    private static FeatureRequestSettings instance;

    private FeatureRequestSettings() {
    }

    public static synchronized FeatureRequestSettings getInstance() {
        if (instance == null) {
            instance = new FeatureRequestSettings();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        Context context = Instabug.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveLastActivity(long time) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong(KEY_LAST_ACTIVITY, time).apply();
        }
    }

    /** The last saved activity time, 0 when none. */
    public long getLastActivity() {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0L : preferences.getLong(KEY_LAST_ACTIVITY, 0L);
    }
}
