package config;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.core7.AppSession;
import app.core7.TaskDispatcher;
import database.Config;
import database.DatabaseManager;
import session2.SessionLifecycleCallbacks;

/**
 * SDK-wide helpers that read the stored SDK state: the user the SDK reports for, when the user was
 * last seen, the ANR rows and the files that repro steps saved.
 */
public final class ConfigUtils {

    /** Paths of the icon files that repro steps saved, in the order they were saved. */
    private static final Set<String> registeredPaths =
            Collections.synchronizedSet(new LinkedHashSet<String>());

    private ConfigUtils() {
    }

    /**
     * The identity the SDK keys per-user data on: the user's e-mail once one is set, otherwise
     * the id made once per install.
     */
    public static String getUserIdentity(Context context) {
        String email = AppSession.getUserEmail();
        if (email != null && !email.isEmpty()) {
            return email;
        }
        return AppSession.getIdentifier();
    }

    /** When the user was last active (ms since the epoch), or 0 before the first record. */
    public static long getLastSeenTimestamp() {
        TaskDispatcher store = TaskDispatcher.getInstance();
        SharedPreferences preferences = store == null ? null : (SharedPreferences) store.primary;
        return preferences == null ? 0L : preferences.getLong("last_activity", 0L);
    }

    /**
     * Whether a message can be shown now: some activity of the app has been started and not yet
     * stopped.
     */
    public static boolean isReady() {
        return SessionLifecycleCallbacks.startedActivityCount > 0;
    }

    /** Shows the "powered by" container; the caller tints and colours it. */
    public static void applyLayout(View container) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /** Remembers the path of an icon file that a repro step saved. */
    public static void registerPath(String path) {
        registeredPaths.add(path);
    }

    /**
     * Writes values into the anrs_table row of the given ANR. Locked on this class, as inserts
     * into that table are.
     */
    public static void update(String anrId, ContentValues values) {
        synchronized (ConfigUtils.class) {
            Config database = DatabaseManager.getInstance().getDatabase();
            try {
                database.update("anrs_table", values, "anr_id = ?", new String[]{anrId});
            } finally {
                database.close();
            }
        }
    }
}
