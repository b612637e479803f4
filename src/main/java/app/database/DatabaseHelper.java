package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import database.DatabaseManager;

/**
 * The SDK's second database handle: inserts and updates that take a {@link ContentValuesBuilder}
 * (so values may be stored encrypted) and selection arguments as {@link EncryptedValue}s. It works
 * on the same database file as {@link DatabaseManager}. Failures are logged and answered with -1
 * (insert) or 0 (update).
 */
public final class DatabaseHelper {

    private static final String TAG = "IBG-Core";

    private static DatabaseHelper instance;

    /** The open database, or null before {@link #openDatabase()} has run. */
    public SQLiteDatabase db;

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    /** Opens the database unless it is already open; a failure leaves it closed. */
    public synchronized void openDatabase() {
        if (this.db == null || !this.db.isOpen()) {
            try {
                this.db = DatabaseManager.getInstance().getWritableDatabase();
            } catch (RuntimeException e) {
                Log.e(TAG, "Opening the database failed", e);
            }
        }
    }

    public synchronized boolean isDatabaseOpen() {
        return this.db != null && this.db.isOpen();
    }

    public void logFailure(String message) {
        Log.e(TAG, message);
    }

    /** Inserts one row; returns its id, or -1 on failure. */
    public long insert(String table, ContentValuesBuilder values) {
        return new InsertTask(this, table, values, 0).insert();
    }

    /** Deletes the rows that match; returns how many went, or 0 on failure. */
    public int delete(String table, String whereClause, List whereArgs) {
        openDatabase();
        try {
            if (isDatabaseOpen()) {
                return this.db.delete(table, whereClause, EncryptedValue.toStringArray(whereArgs));
            }
            logFailure("DB deletion failed");
        } catch (Exception | OutOfMemoryError e) {
            Log.e(TAG, "DB deletion failed: " + e.getMessage(), e);
            logFailure("DB deletion failed due to: " + e.getMessage());
        }
        return 0;
    }

    /** Updates the rows that match; returns how many changed, or 0 on failure. */
    public int update(String table, ContentValuesBuilder values, String whereClause, List whereArgs) {
        openDatabase();
        try {
            if (isDatabaseOpen()) {
                return this.db.update(table, values.toContentValues(), whereClause, EncryptedValue.toStringArray(whereArgs));
            }
            logFailure("DB update failed");
        } catch (Exception | OutOfMemoryError e) {
            Log.e(TAG, "DB update failed: " + e.getMessage(), e);
            logFailure("DB update failed due to: " + e.getMessage());
        }
        return 0;
    }
}
