package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The SDK's handle on its open database: plain reads and writes, transactions, and closing.
 * Failures of a read or a write are logged and give an empty result.
 */
public final class Config implements sqlite.DatabaseWrapper, app.database.DatabaseWrapper {

    private static final String TAG = "IBG-Core";

    private final DatabaseManager manager;

    public Config(DatabaseManager manager) {
        this.manager = manager;
    }

    private SQLiteDatabase database() {
        return this.manager.getWritableDatabase();
    }

    /*
     *
     * Transactions
     *
     */

    public void beginTransaction() {
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    public void endTransaction() {
        database().endTransaction();
    }

    /** Ends the open transaction without marking it successful, so its changes are undone. */
    public void rollback() {
        SQLiteDatabase db = database();
        if (db.inTransaction()) {
            db.endTransaction();
        }
    }

    /*
     *
     * Statements
     *
     */

    public void execSql(String sql) {
        database().execSQL(sql);
    }

    /**
     * The new row's id, or -1 when the insert failed. A row that a UNIQUE key already holds is
     * not inserted (-1, without an error logged), so the callers' insert-then-update goes on
     * quietly to the update.
     */
    public long insert(String table, ContentValues values) {
        try {
            return database().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (RuntimeException e) {
            android.util.Log.e(TAG, "insert into " + table + " failed", e);
            return -1L;
        }
    }

    /** The number of rows changed. */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return database().update(table, values, whereClause, whereArgs);
        } catch (RuntimeException e) {
            android.util.Log.e(TAG, "update of " + table + " failed", e);
            return 0;
        }
    }

    /** The number of rows deleted. */
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return database().delete(table, whereClause, whereArgs);
        } catch (RuntimeException e) {
            android.util.Log.e(TAG, "delete from " + table + " failed", e);
            return 0;
        }
    }

    /** The matching rows in orderBy order, at most limit of them, or null when the query failed. */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        try {
            return database().query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
        } catch (RuntimeException e) {
            android.util.Log.e(TAG, "query of " + table + " failed", e);
            return null;
        }
    }

    /** The matching rows, or null when the query failed. */
    /** Runs the given select statement; null when the database cannot be read. */
    public Cursor rawQuery(String sql) {
        try {
            return database().rawQuery(sql, null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        try {
            return database().query(table, columns, selection, selectionArgs, null, null, null);
        } catch (RuntimeException e) {
            android.util.Log.e(TAG, "query of " + table + " failed", e);
            return null;
        }
    }

    /*
     *
     * Closing
     *
     */

    public void close() {
        this.manager.closeDatabase();
    }

    public void closeDatabase() {
        this.manager.closeDatabase();
    }
}
