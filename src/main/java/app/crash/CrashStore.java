package app.crash;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import app.crash.model.CrashReport;
import app.crash.model.CrashState;

import database.Config;
import database.DatabaseManager;

/**
 * Keeps crash reports in crashes_table until they have been uploaded. Failures are logged, never
 * thrown, so a crash report can never crash the app.
 */
public final class CrashStore {
    public static final String TABLE = "crashes_table";
    private static final String TAG = "IBG-CR";

    private CrashStore() {
    }

    /** Stores the report for a later upload: an existing row with its id is replaced. */
    public static void saveCrash(Context context, CrashReport report) {
        if (report == null || report.crashId == null) {
            return;
        }
        try {
            Config db = DatabaseManager.getInstance().openDatabase();
            db.beginTransaction();
            try {
                db.delete(TABLE, "crash_id = ?", new String[]{report.crashId});
                db.insert(TABLE, toContentValues(report));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Saving crash failed", e);
        }
    }

    /** Writes the report's current state over its row; a report without a row is left unsaved. */
    public static void updateCrash(Context context, CrashReport report) {
        if (report == null || report.crashId == null) {
            return;
        }
        try {
            Config db = DatabaseManager.getInstance().openDatabase();
            try {
                db.update(TABLE, toContentValues(report), "crash_id = ?", new String[]{report.crashId});
            } finally {
                db.close();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Updating crash failed", e);
        }
    }

    /** Drops the reports that have nothing left to send (state NOT_AVAILABLE or none). */
    public static void clearCrashes() {
        try {
            Config db = DatabaseManager.getInstance().openDatabase();
            try {
                db.delete(TABLE, "crash_state IS NULL OR crash_state = ?", new String[]{CrashState.NOT_AVAILABLE.name()});
            } finally {
                db.close();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Clearing crashes failed", e);
        }
    }

    public static ContentValues toContentValues(CrashReport report) {
        ContentValues values = new ContentValues();
        values.put("crash_id", report.crashId);
        values.put("temporary_server_token", report.temporaryServerToken);
        values.put("crash_message", report.crashMessage);
        values.put("crash_state", report.crashState != null ? report.crashState.name() : null);
        values.put("handled", report.handled ? 1 : 0);
        values.put("retry_count", report.retryCount);
        values.put("threads_details", report.threadsDetails);
        values.put("fingerprint", report.fingerprint);
        values.put("level", report.level);
        values.put("uuid", report.uuid);
        return values;
    }
}
