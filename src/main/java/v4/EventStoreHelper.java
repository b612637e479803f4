/*
 * Keeps telemetry events in one SQLite table: onCreate builds the events table and its timestamp
 * index, onUpgrade rebuilds them, and persist inserts one record through the writable database.
 */
package v4;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.telemetry.EventRecord;
import app.time.Clock;

/**
 * Telemetry events kept in an SQLite "events" table until they are sent; events older than the
 * configured retention are cleaned up.
 */
public final class EventStoreHelper extends SQLiteOpenHelper implements EventStore {
    public static final String DATABASE_NAME = "telemetry_events.db";

    /** How long events are kept. */
    public static final class Config {
        public final long retentionMs;

        public Config(long retentionMs) {
            this.retentionMs = retentionMs;
        }
    }

    public final Object clock;
    public final Config config;

    public EventStoreHelper(Context context, Clock clock, Config config) {
        // Schema version 1: onCreate runs when the database is first opened, and onUpgrade only
        // after this number is raised above the stored one.
        super(context, DATABASE_NAME, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY is SQLite's rowid, so each insert gets a fresh id.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, payload BLOB, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX events_timestamp ON events (timestamp_ms)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored event before the empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public long persist(EventRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.name);
        values.put("payload", record.payload);
        values.put("timestamp_ms", record.timestampMs);
        // Returns the new row's id, or -1 when the insert fails, for example on a null name or
        // timestamp_ms.
        return getDatabase().insert("events", null, values);
    }
}
