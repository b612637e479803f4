package app.crashcache;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import app.termination.TerminationReport;
import database.DatabaseManager;

import kotlin.Result;

/**
 * The stored app terminations: one row per termination in terminations_table, newest kept.
 */
public final class TerminationStore {
    public static final String TABLE_NAME = "terminations_table";
    private static final String TAG = "IBG-CR";

    /** The row of a termination: its id, the process and screen it ended on, its state file. */
    public static ContentValues toContentValues(TerminationReport report) {
        ContentValues values = new ContentValues();
        values.put("id", report.terminationId);
        values.put("attempt", report.attempt);
        values.put("process_name", report.processName);
        values.put("activity_name", report.activityName);
        if (report.stateUri != null) {
            values.put("state", report.stateUri.toString());
        }
        return values;
    }

    /**
     * The value of an outcome, or fallback when the outcome is a failure; the failure is logged
     * with message.
     */
    public static Object getOrDefault(Object outcome, Object fallback, String message) {
        if (outcome instanceof Result.Failure) {
            Log.e(TAG, message, ((Result.Failure) outcome).exception);
            return fallback;
        }
        return outcome;
    }

    /** Deletes all but the newest limit terminations. */
    public final void trimToLimit(int limit, Context context) {
        DatabaseManager.getInstance().openDatabase().delete(TABLE_NAME,
                "id NOT IN (SELECT id FROM " + TABLE_NAME + " ORDER BY id DESC LIMIT ?)",
                new String[]{String.valueOf(limit)});
    }
    /** Writes the report's current row values (attempt, names, state) over its stored row. */
    public static void persist(TerminationReport report) {
        DatabaseManager.getInstance().openDatabase().update(TABLE_NAME, toContentValues(report), "id = ?",
                new String[]{String.valueOf(report.terminationId)});
    }

    /**
     * Gives up the saved state of a report: its state file is deleted and its row no longer
     * points at it.
     */
    public static void persistState(Context context, TerminationReport report) {
        android.net.Uri uri = report.stateUri;
        if (uri != null && uri.getPath() != null) {
            new java.io.File(uri.getPath()).delete();
        }
        report.stateUri = null;
        ContentValues values = new ContentValues();
        values.putNull("state");
        DatabaseManager.getInstance().openDatabase().update(TABLE_NAME, values, "id = ?",
                new String[]{String.valueOf(report.terminationId)});
    }
}
