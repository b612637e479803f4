package app.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs schema statements in order; the first failing one stops the run with its SQLException.
 */
public final class SqlStatements {

    private SqlStatements() {
    }

    public static void execAll(SQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
