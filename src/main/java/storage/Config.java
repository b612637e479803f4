package storage;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm2.ClockSnapshot;
import app.tracing.ActivityTraceCallbacks;
import app.tracing.StatusListener;
import database.DatabaseManager;

/**
 * Two of the SDK's small services under one name; the constructor picks which.
 * Kind 1 (new Config(1)) reads the network calls an APM session logged in apm_network_log.
 * Built on the activity trace callbacks, it is the status listener that hands a change of the
 * current activity to those callbacks, stamped with the clocks of that moment, and logs the
 * status messages it receives.
 */
public final class Config implements StatusListener {
    public static final int KIND_NETWORK_SUMMARY = 1;
    public static final int KIND_STATUS_LISTENER = 2;

    public final int kind;
    public final ActivityTraceCallbacks callbacks;

    public Config(int kind) {
        this.kind = kind;
        this.callbacks = null;
    }

    public Config(ActivityTraceCallbacks callbacks) {
        this.kind = KIND_STATUS_LISTENER;
        this.callbacks = callbacks;
    }

    /** The network log of the APM sessions: one row per call the app made. */
    public static final String CREATE_NETWORK_LOG_TABLE = "CREATE TABLE IF NOT EXISTS apm_network_log (log_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " session_id TEXT, start_time INTEGER, url TEXT, method TEXT, request_content_type TEXT, response_content_type TEXT,"
            + " error_message TEXT, radio TEXT, carrier TEXT, graph_ql_query_name TEXT, grpc_method_name TEXT,"
            + " server_side_error_message TEXT, duration INTEGER, response_code INTEGER, client_side_error_code INTEGER,"
            + " request_body_size INTEGER, response_body_size INTEGER, executed_on_background INTEGER)";

    /**
     * The network calls the APM session logged, oldest first: each its method, url, response code
     * (0 when it got none), start time and duration (microseconds). Null when it logged none or
     * the table cannot be read.
     */
    public List<Map<String, Object>> query(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        database.Config database = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = null;
        try {
            String[] columns = {"method", "url", "response_code", "start_time", "duration"};
            cursor = database.query("apm_network_log", columns, "session_id = ?", new String[]{sessionId}, "log_id", null);
            List<Map<String, Object>> calls = new ArrayList<>();
            while (cursor != null && cursor.moveToNext()) {
                Map<String, Object> call = new HashMap<>();
                call.put("method", cursor.getString(0));
                call.put("url", cursor.getString(1));
                call.put("response_code", cursor.getInt(2));
                call.put("start_time", cursor.getLong(3));
                call.put("duration", cursor.getLong(4));
                calls.add(call);
            }
            return calls.isEmpty() ? null : calls;
        } catch (Exception e) {
            com.bumptech.glide.f_2.m("IBG-APM", "Reading the network log of session " + sessionId + " failed: " + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
    }

    @Override
    public void onMessage(String message) {
        com.bumptech.glide.f_2.k("IBG-APM", message);
    }

    /** The activity now in front is handed to the trace callbacks as entered at this moment. */
    @Override
    public void onActivityChanged(Activity activity) {
        if (callbacks != null && activity != null) {
            callbacks.onActivityEntered(activity, new ClockSnapshot());
        }
    }
}
