package app.session;

import android.database.Cursor;

import app.common.CoreServices;
import app.logging.DiagnosticsReporter;
import app.state3.ObjectHolder;

import database.DatabaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The store of the APM UI traces (apm_ui_traces) and screen loadings (apm_ui_loading):
 * databaseManager is its database, loadingHolder holds the loading store's parts (secondary the
 * database, third the reporter of failed statements). find reads the counters kept for an APM
 * session.
 */
public final class ApmTraceSession {
    public final DatabaseManager databaseManager;
    public final ObjectHolder loadingHolder;
    private boolean closed;

    public ApmTraceSession() {
        this.databaseManager = CoreServices.getDatabaseManager();
        ObjectHolder holder = new ObjectHolder(null, 0, this.databaseManager);
        holder.third = new DiagnosticsReporter();
        this.loadingHolder = holder;
    }

    /** Releases the store's database; it is opened again on the next statement. */
    public synchronized void close() {
        if (!closed && databaseManager != null) {
            databaseManager.getConfig().close();
            closed = true;
        }
    }

    /**
     * The counters of the APM session (network_logs_count and dropped_network_logs) by name, or
     * null when there are none or no database.
     */
    public Map<String, Long> find(String sessionId) {
        if (databaseManager == null || sessionId == null) {
            return null;
        }
        synchronized (this) {
            closed = false;
        }
        database.Config config = databaseManager.getConfig();
        config.execSql("CREATE TABLE IF NOT EXISTS apm_session_counters (session_id TEXT PRIMARY KEY, network_logs_count INTEGER DEFAULT 0, dropped_network_logs INTEGER DEFAULT 0)");
        Cursor cursor = config.query("apm_session_counters", new String[]{"network_logs_count", "dropped_network_logs"}, "session_id = ?", new String[]{sessionId});
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            HashMap<String, Long> counters = new HashMap<>();
            counters.put("network_logs_count", cursor.getLong(0));
            counters.put("dropped_network_logs", cursor.getLong(1));
            return counters;
        } finally {
            cursor.close();
        }
    }
}
