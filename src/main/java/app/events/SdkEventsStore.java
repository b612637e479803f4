/*
 * Keeps how often each SDK event key happened as one row per key, reached through the runner's
 * database holder. add reads the key's stored count and then either updates that row with the sum
 * or inserts a new row. getAll reads every key and count back as SdkEvent objects. Both methods do
 * nothing when there is no database: add returns and getAll returns an empty list.
 */
package app.events;

import android.content.ContentValues;
import android.database.Cursor;

import app.db.MicHandler;
import app.event.SdkEvent;

import java.util.ArrayList;
import java.util.List;

import runner.TaskRunner;

/**
 * The recorded SDK events, one row per key in sdk_events with how often it happened. Callers
 * lock on "sdk_events_lock" around its use.
 */
public final class SdkEventsStore {
    public final TaskRunner runner;

    public SdkEventsStore(TaskRunner runner) {
        this.runner = runner;
    }

    /**
     * Looked up again on each call, so a database set on or cleared from the holder later is seen;
     * null when the holder has none.
     */
    private MicHandler database() {
        return (MicHandler) runner.dbHolder.database;
    }

    /** Adds the event's count to its key; nothing happens without a database. */
    public void add(SdkEvent event) {
        MicHandler database = database();
        if (database == null) {
            return;
        }
        String table = MicHandler.companion.tableName;
        long current = 0;
        // exists decides update versus insert, and current stays 0 for a new key. For example, a
        // stored 3 plus an event count of 2 updates the row to 5, while a key with no row is
        // inserted with 2.
        boolean exists = false;
        Cursor cursor = database.query(table, new String[]{"count"}, "key = ?", new String[]{event.key});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    exists = true;
                    current = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put("count", current + event.count);
        if (exists) {
            database.update(table, values, "key = ?", new String[]{event.key});
        } else {
            // The key goes into the values only on insert, since the update finds its row by the
            // key.
            values.put("key", event.key);
            database.insert(table, values);
        }
    }

    /** Every recorded event with its total count. */
    public List<SdkEvent> getAll() {
        ArrayList<SdkEvent> events = new ArrayList<>();
        MicHandler database = database();
        if (database == null) {
            return events;
        }
        Cursor cursor = database.query(MicHandler.companion.tableName, new String[]{"key", "count"}, null, null);
        if (cursor == null) {
            return events;
        }
        try {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order, key then count.
                events.add(new SdkEvent(cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
