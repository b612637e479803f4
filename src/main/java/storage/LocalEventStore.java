package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import mapping.CursorMappers;

/**
 * Adapter: the event store of datatransport (its database "com.google.android.datatransport.events",
 * tables events and transport_contexts), opened for direct queries. readCursor maps a result and
 * closes it.
 */
public final class LocalEventStore {
    public static final String DB_NAME = "com.google.android.datatransport.events";

    private final Context context;
    private SQLiteDatabase database;

    public LocalEventStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The open store; opened on first use. */
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB_NAME), null);
        }
        return database;
    }

    public static Object readCursor(Cursor cursor, CursorMappers.Mapper mapper) {
        try {
            return mapper.map(cursor);
        } finally {
            cursor.close();
        }
    }
}
