/*
 * Opens the SDK events store on a Config database. Construction creates the sdk_events table, and
 * the four operations pass their arguments straight through and return the database's results
 * unchanged.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;

import app.dbsupport.MicHandlerCompanion;

import database.Config;

/** The database of the SDK events store (the sdk_events table). */
public final class MicHandler {
    public static final MicHandlerCompanion companion = new MicHandlerCompanion();

    public final Config database;

    public MicHandler(Config database) {
        this.database = database;
        // Runs before any operation can be called; IF NOT EXISTS leaves an existing table and its
        // rows as they are.
        database.execSql(companion.createTableSql());
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        return database.query(table, columns, selection, selectionArgs);
    }
}
