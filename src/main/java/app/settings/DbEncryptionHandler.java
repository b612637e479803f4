package app.settings;

import core.FeatureAvailability;
import core.FeatureStatus;
import core.Instabug;

/**
 * Reacts when database encryption is switched on or off: the new state is kept with the
 * features, so the next start opens the database the same way.
 */
public final class DbEncryptionHandler {
    private static volatile FeatureStatus lastState;

    private DbEncryptionHandler() {
    }

    public static void handleStateChange() {
        FeatureStatus state = FeatureAvailability.getEncryptionState();
        if (state == lastState) {
            return;
        }
        lastState = state;
        android.content.Context context = Instabug.getContext();
        if (context != null) {
            FeatureAvailability.getInstance().saveFeaturesToSharedPreferences(context);
        }
        com.bumptech.glide.f_2.k("IBG-Core", "Database encryption is now " + state);
    }
}
