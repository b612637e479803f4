package sessionsync;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.networkv2.NetworkManager;

import java.util.ArrayList;
import java.util.Map;

import app.session4.SessionDataController;
import session.payload.SessionPayload;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import core.Instabug;

/**
 * Sends the ended v3 sessions (v3_sessions_table rows with status OFFLINE) to the SDK backend in
 * one batch (POST /sessions/v3/batch), each with the data the plugins keep for it (their
 * SessionDataControllers), and marks them SYNCED once the server has them, when the plugins drop
 * that data; the time of the last successful sync is kept in the "instabug_sessions_sync"
 * preferences.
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

    /** The SDK's plugins, empty before they are made. */
    private static ArrayList plugins() {
        synchronized (com.instabug.library.core.plugin.d_2.a) {
            ArrayList plugins = com.instabug.library.core.plugin.d_2.b;
            return plugins == null ? new ArrayList() : new ArrayList(plugins);
        }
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
        // each feature's data for these sessions (the performance data, "ad") goes with them
        final ArrayList controllers = new app.core.BugReportStore().collectSessionData(plugins());
        try {
            for (Object controller : controllers) {
                Map payloads = ((SessionDataController) controller).getSessionMap(ids);
                for (int i = 0; i < ids.size(); i++) {
                    SessionPayload payload = (SessionPayload) payloads.get(ids.get(i));
                    if (payload != null) {
                        sessions.getJSONObject(i).put(payload.key, payload.data);
                    }
                }
            }
        } catch (org.json.JSONException e) {
            com.bumptech.glide.f_2.m("IBG-Core", "Adding the features' session data failed: " + e.getMessage());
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
                for (Object controller : controllers) {
                    ((SessionDataController) controller).saveSessions(ids);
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
