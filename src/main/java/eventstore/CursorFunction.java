package eventstore;

import android.database.Cursor;

/**
 * Reads what it needs from a query's cursor and gives the result; see {@link EventStore#withCursor}.
 */
public interface CursorFunction {

    Object apply(Cursor cursor);
}
