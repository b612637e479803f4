package settings;

import session2.SessionLifecycleCallbacks;

/** Facts about the app's current state that the SDK's monitors check before they run. */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** How many activities are started (visible) right now; 0 while the app is in background. */
    public static int getCount() {
        return SessionLifecycleCallbacks.startedActivityCount;
    }
}
