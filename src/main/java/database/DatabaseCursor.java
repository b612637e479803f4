package database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor over rows of the SDK database, closed by its reader when done.
 */
public class DatabaseCursor extends CursorWrapper {

    public DatabaseCursor(Cursor cursor) {
        super(cursor);
    }
}
