package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import transport.EventContext;

/**
 * The SQLite store of events waiting to be sent. Tables: transport_contexts (one row per
 * {@link EventContext}), events (one row per event, its payload inline when small), event_payloads
 * (the chunks of payloads not stored inline, in sequence_num order) and event_metadata.
 */
public final class EventStore {

    /**
     * Limits of the store; pageSize is how many events one load reads at most.
     */
    public static final class Config {
        public final int pageSize;

        public Config(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public final SQLiteOpenHelper helper;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Config config) {
        this.helper = helper;
        this.config = config;
    }

    /**
     * The row id of the context in transport_contexts, or null while it has none. A context
     * without extras matches only rows whose extras are null.
     */
    public static Long getContextId(SQLiteDatabase database, EventContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String[] args;
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args = new String[]{context.backendName, String.valueOf(context.priority),
                    Base64.encodeToString(context.extras, Base64.DEFAULT)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{context.backendName, String.valueOf(context.priority)};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args,
                null, null, null);
        return (Long) withCursor(cursor, c -> c.moveToNext() ? Long.valueOf(c.getLong(0)) : null);
    }

    /**
     * Gives what function reads from cursor, and closes the cursor whatever happens.
     */
    public static Object withCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The payload of an event that is not stored inline: its chunks from event_payloads joined in
     * sequence order.
     */
    public byte[] readPayload(long eventId) {
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        return (byte[]) withCursor(cursor, c -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (c.moveToNext()) {
                byte[] chunk = c.getBlob(0);
                if (chunk != null) {
                    out.write(chunk, 0, chunk.length);
                }
            }
            return out.toByteArray();
        });
    }
}
