/*
 * Static helpers over AppState and stored preferences.
 */
package app.state;

import android.content.SharedPreferences;

import app.core7.TaskDispatcher;
import app.dispatch.ErrorLogger;

import java.util.concurrent.TimeUnit;

public abstract class AppVersionHelper {
    /**
     * 7 days in milliseconds: 604,800,000.
     */
    public static final long WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);
    public static final int DEFAULT_VERSION_CODE = 0;

    public static void ensureStateInitialized() {
        AppState.getInstance();
    }

    /**
     * True only when both flags are set on the shared AppState.
     */
    public static boolean isSyncedAndReady() {
        return AppState.getInstance().isSynced
                && AppState.getInstance().isReady;
    }

    public static void resetState() {
        AppState.getInstance();
    }

    /**
     * Reads the first-seen time from the SharedPreferences held by TaskDispatcher, returning -1
     * when the dispatcher, the preferences or the key is missing.
     */
    public static long getFirstSeenVersionTime() {
        if (ErrorLogger.getTaskDispatcher() != null) {
            SharedPreferences preferences = (SharedPreferences) TaskDispatcher.getInstance().primary;
            if (preferences != null) {
                return preferences.getLong("instabug_app_version_first_seen", -1L);
            }
        }
        return -1L;
    }
}
