/*
 * Saves sessions as rows and reads back the newest one, both through database(), which opens the
 * shared helper and creates the table before each use. Both calls synchronize on the single
 * INSTANCE, so a save's insert-then-update pair never interleaves with another save or read.
 * Failures are logged and become -1 or null instead of being thrown.
 */
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;

import app.database.DatabaseHelper;
import model.Session;

/**
 * Keeps v3 sessions in the SDK database (table v3_sessions_table): one row per session, with its
 * uuid, status and the session itself as JSON.
 */
public final class SessionDao implements SessionDatabase {

    public static final SessionDao INSTANCE = new SessionDao();

    private static final String TAG = "IBG-Core";
    private static final String TABLE = "v3_sessions_table";
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (session_serial INTEGER PRIMARY KEY AUTOINCREMENT, session_id TEXT, session_status TEXT, session_json TEXT)";

    private final Gson gson = new Gson();

    private SessionDao() {
    }

    /**
     * Null when the helper cannot open the database; the CREATE runs on every call, so a first
     * save or read finds the table.
     */
    private SQLiteDatabase database() {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        helper.openDatabase();
        if (!helper.isDatabaseOpen()) {
            return null;
        }
        helper.db.execSQL(CREATE_TABLE);
        return helper.db;
    }

    @Override
    public synchronized long saveSession(Session session) {
        try {
            SQLiteDatabase db = database();
            if (db == null) {
                return -1L;
            }
            ContentValues values = new ContentValues();
            values.put("session_id", session.uuid);
            values.put("session_status", session.status == null ? null : session.status.name());
            // An id of -1 marks a session never stored: its serial exists only after the insert,
            // so the JSON is written in a second step with the session given that row id, e.g.
            // insert returns 5 and the stored JSON carries id 5.
            if (session.id == -1L) {
                long rowId = db.insert(TABLE, null, values);
                if (rowId != -1L) {
                    ContentValues json = new ContentValues();
                    json.put("session_json", gson.toJson(session.withId(rowId)));
                    db.update(TABLE, json, "session_serial = ?", new String[] {String.valueOf(rowId)});
                }
                // -1 when the insert failed, and then no JSON is written.
                return rowId;
            }
            values.put("session_json", gson.toJson(session));
            db.update(TABLE, values, "session_serial = ?", new String[] {String.valueOf(session.id)});
            return session.id;
        } catch (RuntimeException e) {
            Log.e(TAG, "Saving the session failed", e);
            return -1L;
        }
    }

    @Override
    public synchronized Session getLastSession() {
        try {
            SQLiteDatabase db = database();
            if (db == null) {
                return null;
            }
            // Serial descending with limit 1 picks the most recently inserted row; an empty table
            // or a null JSON gives null.
            try (Cursor cursor = db.query(TABLE, new String[] {"session_json"}, null, null, null, null, "session_serial DESC", "1")) {
                if (cursor.moveToFirst()) {
                    String json = cursor.getString(0);
                    return json == null ? null : gson.fromJson(json, Session.class);
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Reading the last session failed", e);
        }
        return null;
    }
}
