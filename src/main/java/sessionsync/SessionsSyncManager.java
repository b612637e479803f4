package sessionsync;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.networkv2.NetworkManager;

import java.util.ArrayList;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import core.Instabug;

/**
 * Sends the ended v3 sessions (v3_sessions_table rows with status OFFLINE) to the SDK backend in
 * one batch (POST /sessions/v3/batch) and marks them SYNCED once the server has them; the time of
 * the last successful sync is kept in the "instabug_sessions_sync" preferences.
 */
public final class SessionsSyncManager {

    public static final SessionsSyncManager INSTANCE = new SessionsSyncManager();

    static final String TABLE = "v3_sessions_table";
    private static final String PREFS = "instabug_sessions_sync";

    private SessionsSyncManager() {
    }

    /** The sync preferences (last_sync_time); null without a context. */
    public static SharedPreferences getSettings() {
        Context context = Instabug.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Sends the OFFLINE sessions, on the calling thread. */
    public static synchronized void syncSessions() {
        SQLiteDatabase db = SessionsSyncService.database();
        if (db == null) {
            return;
        }
        final ArrayList<String> ids = new ArrayList<>();
        org.json.JSONArray sessions = new org.json.JSONArray();
        try (Cursor cursor = db.query(TABLE, new String[]{"session_id", "session_json"}, "session_status = ?", new String[]{"OFFLINE"}, null, null, "session_serial")) {
            while (cursor.moveToNext()) {
                String json = cursor.getString(1);
                if (json == null) {
                    continue;
                }
                try {
                    sessions.put(new org.json.JSONObject(json));
                    ids.add(cursor.getString(0));
                } catch (org.json.JSONException e) {
                    com.bumptech.glide.f_2.m("IBG-Core", "Skipping unreadable session " + cursor.getString(0));
                }
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        NetworkRequest request = new NetworkRequest();
        request.url = NetworkRequest.BASE_URL + "/sessions/v3/batch";
        request.httpMethod = "POST";
        request.addParam(new NameValue(sessions, "ses"));
        new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                SQLiteDatabase database = SessionsSyncService.database();
                if (database != null) {
                    ContentValues values = new ContentValues();
                    values.put("session_status", "SYNCED");
                    for (String id : ids) {
                        database.update(TABLE, values, "session_id = ?", new String[]{id});
                    }
                }
                SharedPreferences settings = getSettings();
                if (settings != null) {
                    settings.edit().putLong("last_sync_time", System.currentTimeMillis()).apply();
                }
            }

            @Override
            public void onFailed(Object error) {
                com.bumptech.glide.f_2.m("IBG-Core", "Sessions sync failed: " + error);
            }
        });
    }
}
