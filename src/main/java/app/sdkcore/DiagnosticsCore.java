package app.sdkcore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK diagnostics switches from the fetched features: whether SDK events are recorded and
 * which event keys may be (kept in the "instabug_diagnostics" preferences). persist notes the
 * time of the latest recorded event, so the next sync knows there is something to send.
 */
public final class DiagnosticsCore {
    public static final DiagnosticsCore INSTANCE = new DiagnosticsCore();
    public static final String PREFERENCES_NAME = "instabug_diagnostics";

    private DiagnosticsCore() {
    }

    private static SharedPreferences preferences() {
        Context context = core.Instabug.getContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public Config config() {
        return new Config(preferences());
    }

    /** Notes that an event was just recorded. */
    public void persist() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong("last_sdk_event_at", System.currentTimeMillis()).apply();
        }
    }

    /** The switches as stored; without a context events are off. */
    public static final class Config {
        private final SharedPreferences preferences;

        Config(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isSdkEventsEnabled() {
            return preferences != null && preferences.getBoolean("sdk_events_enabled", false);
        }

        /** The keys that may be recorded, or null when none were given. */
        public Set<String> getAllowedKeys() {
            Set<String> keys = preferences == null ? null : preferences.getStringSet("sdk_events_allowed_keys", null);
            return keys == null ? null : new HashSet<>(keys);
        }

        public void update(boolean enabled, Set<String> allowedKeys) {
            if (preferences != null) {
                preferences.edit().putBoolean("sdk_events_enabled", enabled).putStringSet("sdk_events_allowed_keys", allowedKeys).apply();
            }
        }
    }
}
