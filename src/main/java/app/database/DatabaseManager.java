package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.config.DatabaseConfig;
import app.functions.Operation;

import core.Instabug;
import database.SdkSchema;

/**
 * The SDK's database (instabug.db version 1, through database.DatabaseManager's helper) for work that runs as an
 * Operation: the database is reopened when it was closed (MultiTask kind 5) and a failing
 * operation is logged, not thrown.
 */
public final class DatabaseManager {
    private static final String TAG = "IBG-Core";

    /** Name and schema version of the database file. */
    public static final DatabaseConfig config = new DatabaseConfig("instabug.db", 1);
    /** Opens the file; null until the SDK has a context. */
    public static SQLiteOpenHelper openHelper;

    private static DatabaseManager instance;

    /** The open database, or null while it is closed. */
    public SQLiteDatabase database;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        if (openHelper == null && Instabug.getContext() != null) {
            openHelper = SdkSchema.sharedHelper();
        }
        return instance;
    }

    /** The open database, opened first when it is closed (null while the SDK has no context). */
    public synchronized SQLiteDatabase getWritableDatabase() {
        if ((database == null || !database.isOpen()) && openHelper != null) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    /**
     * Runs operation on the open database; on failure errorMessage is logged with the cause and
     * null is returned.
     */
    public final Object runSafely(String errorMessage, Operation operation) {
        try {
            return operation.run(getWritableDatabase());
        } catch (Exception e) {
            Log.e(TAG, errorMessage, e);
            return null;
        }
    }
}
