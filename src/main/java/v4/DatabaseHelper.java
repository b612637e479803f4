package v4;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseManager;

/**
 * The SDK database as the v4 stores open it: the writable database of the SDK's DatabaseManager.
 */
public final class DatabaseHelper {

    public SQLiteDatabase getWritableDatabase() {
        return DatabaseManager.getInstance().getWritableDatabase();
    }
}
