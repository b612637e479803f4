package app.database;

import android.database.Cursor;

/**
 * A handle on the SDK database that runs raw SQL queries (such as a look-up in sqlite_master).
 */
public interface DatabaseWrapper {

    Cursor rawQuery(String sql);
}
