package storage;

import android.app.Activity;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import app.apm2.ClockSnapshot;
import app.tracing.ActivityTraceCallbacks;
import app.tracing.StatusListener;
import database.DatabaseManager;

/**
 * Two of the SDK's small services under one name; the constructor picks which.
 * Kind 1 (new Config(1)) reads the network summary of an APM session from apm_network_log:
 * how many requests it logged, their total duration and how many of them failed.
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

    /**
     * The network summary of the APM session: "count" of logged requests, "duration" their total
     * duration and "failed" those that ended without a response or with a code of 400 or more.
     * Null when the session logged no request or the table cannot be read.
     */
    public Map<String, Long> query(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        database.Config database = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = null;
        try {
            String[] columns = {
                    "COUNT(*)",
                    "SUM(duration)",
                    "SUM(CASE WHEN response_code = 0 OR response_code >= 400 THEN 1 ELSE 0 END)"
            };
            cursor = database.query("apm_network_log", columns, "session_id = ?", new String[]{sessionId});
            if (cursor == null || !cursor.moveToFirst() || cursor.getLong(0) == 0) {
                return null;
            }
            Map<String, Long> summary = new HashMap<>();
            summary.put("count", cursor.getLong(0));
            summary.put("duration", cursor.getLong(1));
            summary.put("failed", cursor.getLong(2));
            return summary;
        } catch (Exception e) {
            com.bumptech.glide.f_2.m("IBG-APM", "Reading the network summary of session " + sessionId + " failed: " + e.getMessage());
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
