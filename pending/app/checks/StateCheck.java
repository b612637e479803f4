package app.checks;

import android.database.sqlite.SQLiteDatabase;

/**
 * Brings a database's tables to the state the current version expects.
 */
public interface StateCheck {

    void applyMigrations(SQLiteDatabase database);
}
