package runner;

import android.database.Cursor;
import android.util.Log;

import app.db.MicHandler;
import app.dbaccess.DbHolder;

import database.DatabaseManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs a store's work on its executor and keeps the store's cached values. dbHolder gives the
 * store's database (the sdk_events database), fetch reads the attributes kept for an APM session.
 * cancel stops new work; shutdown also stops the executor when it is its own.
 */
public class TaskRunner {
    public final Executor executor;
    public final Object callback;
    public final DbHolder dbHolder;
    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    private volatile boolean cancelled;

    public TaskRunner() {
        this(Runnable::run, null);
    }

    public TaskRunner(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
        this.dbHolder = new DbHolder(openDatabase());
    }

    private static MicHandler openDatabase() {
        try {
            return new MicHandler(DatabaseManager.getInstance().openDatabase());
        } catch (RuntimeException e) {
            // No SDK context yet: the store works without a database.
            Log.w("IBG-Core", "Store database not available: " + e.getMessage());
            return null;
        }
    }

    /** Runs work on the executor unless the runner was cancelled. */
    public void execute(Runnable work) {
        if (!cancelled) {
            executor.execute(work);
        }
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    /** Forgets the cached values. */
    public void clear() {
        cache.clear();
    }

    /** Stops taking new work. */
    public void cancel() {
        cancelled = true;
    }

    /** Stops taking new work and shuts the executor down when it is an executor service. */
    public void shutdown() {
        cancel();
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    /**
     * The custom attributes of an APM session (key to value) from apm_session_attributes, or null
     * when it has none or there is no database.
     */
    public Map<String, String> fetch(String sessionId) {
        MicHandler database = (MicHandler) dbHolder.database;
        if (database == null || sessionId == null) {
            return null;
        }
        database.database.execSql("CREATE TABLE IF NOT EXISTS apm_session_attributes (session_id TEXT, attribute_key TEXT, attribute_value TEXT)");
        Cursor cursor = database.query("apm_session_attributes", new String[]{"attribute_key", "attribute_value"}, "session_id = ?", new String[]{sessionId});
        if (cursor == null) {
            return null;
        }
        HashMap<String, String> attributes = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                attributes.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return attributes.isEmpty() ? null : attributes;
    }
}
