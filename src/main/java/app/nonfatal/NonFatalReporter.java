package app.nonfatal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.DatabaseHelper;

/**
 * Keeps the non-fatal errors that the app reports (handled exceptions) in the SDK database
 * (non_fatal_table), for the crash reporter to send: the exception type, its message and stack
 * trace, where it was reported from, the app's own message and its level. The table keeps the
 * newest 100.
 */
public final class NonFatalReporter {

    private static final String TAG = "IBG-Core";
    private static final String TABLE = "non_fatal_table";
    private static final int MAX_STORED = 100;

    private NonFatalReporter() {
    }

    public static synchronized void report(Throwable error, StackTraceElement origin, String message, int level) {
        if (error == null) {
            return;
        }
        DatabaseHelper helper = DatabaseHelper.getInstance();
        helper.openDatabase();
        if (!helper.isDatabaseOpen()) {
            return;
        }
        SQLiteDatabase db = helper.db;
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, exception_type TEXT,"
                    + " message TEXT, stack_trace TEXT, origin TEXT, user_message TEXT, level INTEGER, reported_at INTEGER)");
            ContentValues values = new ContentValues();
            values.put("exception_type", error.getClass().getName());
            values.put("message", error.getMessage());
            values.put("stack_trace", Log.getStackTraceString(error));
            values.put("origin", origin == null ? null : origin.toString());
            values.put("user_message", message);
            values.put("level", level);
            values.put("reported_at", System.currentTimeMillis());
            db.insert(TABLE, null, values);
            db.execSQL("DELETE FROM " + TABLE + " WHERE id NOT IN (SELECT id FROM " + TABLE + " ORDER BY id DESC LIMIT ?)",
                    new Object[]{MAX_STORED});
        } catch (RuntimeException e) {
            Log.e(TAG, "Storing a non-fatal failed: " + e.getMessage(), e);
        }
    }
}
