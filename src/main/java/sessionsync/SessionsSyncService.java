package sessionsync;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;

/**
 * Readies the session store for a sync: the sessions already sent (SYNCED) are dropped, so only
 * ended ones wait in v3_sessions_table.
 */
public final class SessionsSyncService {

    private SessionsSyncService() {
    }

    public static void prepare() {
        SQLiteDatabase db = database();
        if (db != null) {
            db.delete(SessionsSyncManager.TABLE, "session_status = ?", new String[]{"SYNCED"});
        }
    }

    /** The open SDK database, or null when it cannot be opened. */
    static SQLiteDatabase database() {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        helper.openDatabase();
        if (!helper.isDatabaseOpen()) {
            return null;
        }
        helper.db.execSQL("CREATE TABLE IF NOT EXISTS " + SessionsSyncManager.TABLE
                + " (session_serial INTEGER PRIMARY KEY AUTOINCREMENT, session_id TEXT, session_status TEXT, session_json TEXT)");
        return helper.db;
    }
}
