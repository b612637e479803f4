package app.storage.sqlite;

import android.database.Cursor;

/**
 * An open database as the readers of the SDK's tables use it: a query, and closing it again.
 */
public interface DatabaseWrapper {

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs);

    void close();
}
