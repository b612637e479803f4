package app.checks;

import android.database.sqlite.SQLiteDatabase;

/**
 * Brings a database's tables to the state the current version expects. As a step of the upgrade
 * chain ({@link schema.Migration}), its migrate runs applyMigrations.
 */
public interface StateCheck extends schema.Migration {

    void applyMigrations(SQLiteDatabase database);

    @Override
    default void migrate(SQLiteDatabase database) {
        applyMigrations(database);
    }
}
