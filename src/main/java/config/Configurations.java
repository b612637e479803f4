package config;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import core.Instabug;
import prefs.PrefsFactory;

/**
 * The settings of v3 sessions that the backend sends (kept in the "instabug_v3_sessions"
 * preferences): whether sessions are recorded, whether the session experiments are saved and how
 * many of them per session, and whether other features go by v3 sessions. Without a context (SDK
 * not started) every setting reads as its default.
 */
public final class Configurations implements FeatureFlags {

    public static final Configurations INSTANCE = new Configurations();
    /** The same settings, under the name some callers use. */
    public static final Configurations instance = INSTANCE;

    public static final String PREFERENCES_NAME = "instabug_v3_sessions";
    static final String KEY_SESSIONS_ENABLED = "sessions_enabled";
    static final String KEY_EXPERIMENTS_ENABLED = "experiments_enabled";
    static final String KEY_EXPERIMENTS_LIMIT = "experiments_limit";
    static final String KEY_DEPEND_ON_V3_SESSION = "depend_on_v3_session";

    static final int DEFAULT_EXPERIMENTS_LIMIT = 200;

    private Configurations() {
    }

    private static SharedPreferences preferences() {
        Context context = Instabug.getContext();
        return context == null ? null : PrefsFactory.getPreferences(context, PREFERENCES_NAME);
    }

    private static boolean readBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean isSessionsEnabled() {
        return readBoolean(KEY_SESSIONS_ENABLED, true);
    }

    public boolean isExperimentsEnabled() {
        return readBoolean(KEY_EXPERIMENTS_ENABLED, false);
    }

    /** The most experiments saved for one session. */
    public int getExperimentsLimit() {
        SharedPreferences preferences = preferences();
        return preferences == null ? DEFAULT_EXPERIMENTS_LIMIT : preferences.getInt(KEY_EXPERIMENTS_LIMIT, DEFAULT_EXPERIMENTS_LIMIT);
    }

    /** Whether the other features count sessions by v3 sessions. */
    public boolean shouldDependOnV3Session() {
        return readBoolean(KEY_DEPEND_ON_V3_SESSION, false);
    }

    /**
     * Stores the v3 sessions settings of the backend's configuration ("v3_sessions" object with
     * "enabled", "experiments_enabled", "experiments_limit" and "depend_on_v3_session"); a missing
     * value keeps the stored one.
     */
    public void handleConfiguration(JSONObject configuration) {
        SharedPreferences preferences = preferences();
        if (preferences == null || configuration == null) {
            return;
        }
        JSONObject sessions = configuration.optJSONObject("v3_sessions");
        if (sessions == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (sessions.has("enabled")) {
            editor.putBoolean(KEY_SESSIONS_ENABLED, sessions.optBoolean("enabled", true));
        }
        if (sessions.has("experiments_enabled")) {
            editor.putBoolean(KEY_EXPERIMENTS_ENABLED, sessions.optBoolean("experiments_enabled", false));
        }
        if (sessions.has("experiments_limit")) {
            editor.putInt(KEY_EXPERIMENTS_LIMIT, sessions.optInt("experiments_limit", DEFAULT_EXPERIMENTS_LIMIT));
        }
        if (sessions.has("depend_on_v3_session")) {
            editor.putBoolean(KEY_DEPEND_ON_V3_SESSION, sessions.optBoolean("depend_on_v3_session", false));
        }
        editor.apply();
    }
}
