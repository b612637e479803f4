package sqlite;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The calls the SDK's stores make on an open database (database.Config is the one in use).
 */
public interface DatabaseWrapper extends app.storage.sqlite.DatabaseWrapper {
    Cursor query(String table, String[] columns, String selection, String[] selectionArgs);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);
}
