package terminations;

import android.content.Context;
import android.content.SharedPreferences;

import app.crashcache.TerminationStore;
import app.termination.TerminationReport;

import database.Config;
import database.DatabaseManager;

import java.util.Timer;
import java.util.UUID;

import session2.SessionLifecycleCallbacks;

import v4.IncidentMetadata;

/**
 * Detects app terminations: the last state of the previous process is kept in preferences. When
 * it says the app was in the foreground, the process ended while the user was in the app
 * without a clean move to background, and that is stored as a termination on the first check of
 * the next process and sent (SyncTask). Each check then records whether the app is in the
 * foreground now.
 */
public final class TerminationsHelper {
    public static final String PREFERENCES_NAME = "instabug_terminations";
    static final String KEY_FOREGROUND = "was_foreground";
    static final String KEY_ACTIVITY = "last_activity";
    static final String KEY_PROCESS = "last_process";

    /** The timer of the pending background terminator task, or null. */
    public Timer timer;
    private boolean checkedThisProcess;

    public static void cancelTimer(TerminationsHelper helper) {
        synchronized (helper) {
            if (helper.timer != null) {
                helper.timer.cancel();
                helper.timer = null;
            }
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static Context resolve(Context context) {
        return context != null ? context : core.Instabug.getContext();
    }

    /** Runs the check described above; without any context it does nothing. */
    public synchronized void check(Context context) {
        Context resolved = resolve(context);
        if (resolved == null) {
            return;
        }
        SharedPreferences preferences = preferences(resolved);
        if (!checkedThisProcess) {
            checkedThisProcess = true;
            if (preferences.getBoolean(KEY_FOREGROUND, false)) {
                storeTermination(preferences);
                new sync.SyncTask().start();
            }
        }
        boolean foreground = SessionLifecycleCallbacks.startedActivityCount > 0;
        SharedPreferences.Editor editor = preferences.edit().putBoolean(KEY_FOREGROUND, foreground)
                .putString(KEY_PROCESS, resolved.getApplicationInfo().processName);
        android.app.Activity activity = app.dispatch4.ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity != null) {
            editor.putString(KEY_ACTIVITY, activity.getClass().getName());
        }
        editor.apply();
    }

    private void storeTermination(SharedPreferences preferences) {
        TerminationReport report = new TerminationReport(new IncidentMetadata(UUID.randomUUID().toString()), System.currentTimeMillis());
        // the first attempt: the sync reports it
        report.attempt = 1;
        report.processName = preferences.getString(KEY_PROCESS, null);
        report.activityName = preferences.getString(KEY_ACTIVITY, "NA");
        Config database = DatabaseManager.getInstance().openDatabase();
        ensureTable(database);
        database.insert(TerminationStore.TABLE_NAME, TerminationStore.toContentValues(report));
    }

    static void ensureTable(Config database) {
        database.execSql("CREATE TABLE IF NOT EXISTS " + TerminationStore.TABLE_NAME
                + " (id INTEGER PRIMARY KEY, attempt INTEGER, process_name TEXT, activity_name TEXT, state TEXT)");
    }

    /** The app stayed in background long enough: a later end of the process is no termination. */
    public synchronized void markBackground() {
        Context context = resolve(null);
        if (context != null) {
            preferences(context).edit().putBoolean(KEY_FOREGROUND, false).apply();
        }
        timer = null;
    }

    /** Forgets the kept state and every stored termination. */
    public synchronized void clear() {
        Context context = resolve(null);
        if (context != null) {
            preferences(context).edit().clear().apply();
        }
        Config database = DatabaseManager.getInstance().openDatabase();
        ensureTable(database);
        database.delete(TerminationStore.TABLE_NAME, null, null);
    }
}
