/*
 * Reads every row of anrs_table into JSON objects, closes the database, and only then sends one
 * request per collected object, so no database connection is held during uploads. The singleton is
 * the only shared instance, and sync is synchronized on it, so two calls never run their reads and
 * uploads at the same time.
 */
package anrsync;

import android.database.Cursor;

import org.json.JSONObject;

import com.instabug.library.networkv2.NetworkManager;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import database.Config;
import database.DatabaseManager;

/**
 * Sends the stored ANRs (anrs_table) to the SDK backend, one request per ANR with the ANR's stored
 * columns as its body (POST /crashes/anr). A sent ANR is deleted; a failed one stays for the next
 * sync.
 */
public final class AnrSyncManager {

    private static final String TABLE = "anrs_table";
    private static AnrSyncManager instance;

    private AnrSyncManager() {
    }

    public static synchronized AnrSyncManager getInstance() {
        if (instance == null) {
            instance = new AnrSyncManager();
        }
        return instance;
    }

    /** Uploads every stored ANR on the calling thread. */
    public synchronized void sync() {
        Config database = DatabaseManager.getInstance().openDatabase();
        java.util.ArrayList<JSONObject> anrs = new java.util.ArrayList<>();
        // Null columns returns every column, and getString hands each one over as text, so a
        // stored upload state of 1 is sent as "1".
        Cursor cursor = database.query(TABLE, null, null, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    JSONObject anr = new JSONObject();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        anr.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                    anrs.add(anr);
                }
            }
        } catch (org.json.JSONException e) {
            com.bumptech.glide.f_2.m("IBG-CR", "Reading stored ANRs failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.closeDatabase();
        }
        for (final JSONObject anr : anrs) {
            // Null when the row had no anr_id, since putting a null column value removes its key;
            // success then deletes nothing and the row is sent again on the next sync.
            final String id = anr.optString("anr_id", null);
            NetworkRequest request = new NetworkRequest();
            request.url = NetworkRequest.BASE_URL + "/crashes/anr";
            request.httpMethod = "POST";
            // Each stored column becomes one request parameter named after the column.
            java.util.Iterator<String> keys = anr.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                request.addParam(new NameValue(anr.opt(key), key));
            }
            new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    if (id != null) {
                        Config db = DatabaseManager.getInstance().openDatabase();
                        try {
                            // Only the row with this id is deleted, so rows stored while the
                            // upload ran stay.
                            db.delete(TABLE, "anr_id = ?", new String[]{id});
                        } finally {
                            db.closeDatabase();
                        }
                    }
                }

                @Override
                public void onFailed(Object error) {
                    com.bumptech.glide.f_2.m("IBG-CR", "Sending ANR " + id + " failed: " + error);
                }
            });
        }
    }
}
