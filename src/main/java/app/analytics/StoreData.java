package app.analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The identity values kept across launches (device and user id, opt-out, the previous session
 * and the time of the last event), and the writer that stores them in the key/value tables.
 */
public final class StoreData {
    public String deviceId;
    public String userId;
    public boolean optOut;
    public long previousSessionId;
    public long lastEventTime;
    public final Writer writer = new Writer();

    /**
     * Writes one value per key into a two-column (key, value) table; a key that is already there
     * gets the new value.
     */
    public static final class Writer {

        public final void putValue(SQLiteDatabase db, String table, String key, String value) {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", value);
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public final void putValue(SQLiteDatabase db, String table, String key, long value) {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", value);
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
