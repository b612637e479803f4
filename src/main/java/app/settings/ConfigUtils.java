package app.settings;

import android.content.SharedPreferences;

import app.core7.TaskDispatcher;
import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;

/**
 * Reads the SDK's feature states and the stored push token.
 */
public final class ConfigUtils {
    /** Preference key of the push token. */
    public static final String KEY_PUSH_TOKEN = "ibc_push_notification_token";

    private ConfigUtils() {
    }

    public static FeatureStatus getFeatureState(Feature2 feature) {
        return FeatureAvailability.getInstance().getFeatureState(feature);
    }

    /** Available and enabled. */
    public static boolean isFeatureEnabled(Feature2 feature) {
        FeatureAvailability availability = FeatureAvailability.getInstance();
        return availability.isFeatureAvailable(feature) && availability.getFeatureState(feature) == FeatureStatus.ENABLED;
    }

    /** The stored push token, or null. */
    public static String getPushToken() {
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        if (dispatcher == null || dispatcher.primary == null) {
            return null;
        }
        return ((SharedPreferences) dispatcher.primary).getString(KEY_PUSH_TOKEN, null);
    }

    /** Stores a new push token; it counts as not sent yet. */
    public static void setPushToken(String token) {
        TaskDispatcher dispatcher = TaskDispatcher.getInstance();
        if (dispatcher == null || dispatcher.secondary == null) {
            return;
        }
        ((SharedPreferences.Editor) dispatcher.secondary).putString(KEY_PUSH_TOKEN, token)
                .putBoolean(PushTokenKeys.SENT, false).apply();
    }

    /** Keys of the push token state. */
    public static final class PushTokenKeys {
        public static final String SENT = "ibc_is_push_notification_token_sent";

        private PushTokenKeys() {
        }
    }
}
