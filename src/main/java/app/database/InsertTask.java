/*
 * Wraps a single-row insert as a ResultTask. The type code picks the call: 0 uses a plain insert,
 * any other value uses insertWithOnConflict with a conflict mode. execute delegates to insert,
 * which opens the database, builds ContentValues from the builder and returns the new row id. It
 * returns -1 when the database is not open or when an Exception or OutOfMemoryError is caught,
 * logging the failure in each case.
 */
package app.database;

import app.exceptions.ResultTask;

import app.settings.InstabugLog;

public final class InsertTask implements ResultTask {
    public final int type;
    public final DatabaseHelper database;
    public final String table;
    public final String nullColumnHack;
    public final ContentValuesBuilder values;

    @Override // app.exceptions.ResultTask
    public final Object execute() {
        // Both branches call insert, which does its own switch on type.
        switch (this.type) {
            case 0:
                return insert();
            default:
                return insert();
        }
    }

    public InsertTask(DatabaseHelper database, String str, ContentValuesBuilder values, int i) {
        this.type = i;
        this.database = database;
        this.table = str;
        // Always null, so an insert of a builder with only null values has no column to fall back
        // on.
        this.nullColumnHack = null;
        this.values = values;
    }

    public final Long insert() {
        int i = this.type;
        // Returned on every failure path, matching the -1 that SQLiteDatabase uses for a failed
        // insert.
        Long l = -1L;
        ContentValuesBuilder values = this.values;
        String nullColumnHack = this.nullColumnHack;
        String table = this.table;
        DatabaseHelper database = this.database;
        switch (i) {
            case 0:
                // Called before each check so the task does not depend on an earlier caller having
                // opened the database.
                database.openDatabase();
                try {
                    if (database.isDatabaseOpen()) {
                        return Long.valueOf(database.db.insert(table, nullColumnHack, values.toContentValues()));
                    }
                    // Reached when the database is still closed after the open attempt; nothing is
                    // written.
                    database.logFailure("DB insertion failed");
                } catch (Exception e) {
                    InstabugLog.log(0, "DB insertion failed: " + e.getMessage(), e);
                    database.logFailure("DB insertion failed due to: " + e.getMessage());
                } catch (OutOfMemoryError e2) {
                    InstabugLog.log(0, "DB insertion failed: " + e2.getMessage(), e2);
                    database.logFailure("DB insertion failed due to: " + e2.getMessage());
                }
                return l;
            default:
                // Runs for any type other than 0, not only for 1.
                database.openDatabase();
                try {
                    if (database.isDatabaseOpen()) {
                        // 5 is SQLiteDatabase.CONFLICT_REPLACE
                        return Long.valueOf(database.db.insertWithOnConflict(table, nullColumnHack, values.toContentValues(), 5));
                    }
                    database.logFailure("DB insertion with on conflict replace failed");
                } catch (Exception e3) {
                    InstabugLog.log(0, "DB insertion with on conflict replace failed: " + e3.getMessage(), e3);
                    database.logFailure("DB insertion with on conflict replace failed due to: " + e3.getMessage());
                } catch (OutOfMemoryError e4) {
                    InstabugLog.log(0, "DB insertion with on conflict replace failed: " + e4.getMessage(), e4);
                    database.logFailure("DB insertion with on conflict replace failed due to: " + e4.getMessage());
                }
                return l;
        }
    }
}
