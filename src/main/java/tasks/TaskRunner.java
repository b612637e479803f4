package tasks;

import android.content.ContentValues;
import android.database.Cursor;

import database.Config;
import database.DatabaseManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * A runner.TaskRunner that also runs coroutine bodies to completion from plain code (runAndGet),
 * and keeps the per-session
 * network log counters of APM (how many logs a session has, how many were dropped over the
 * limits) in the apm_session_counters table.
 */
public final class TaskRunner extends runner.TaskRunner {
    static final String TABLE = "apm_session_counters";

    /**
     * Runs block on the calling thread until it completes and returns its result; null when the
     * thread is interrupted meanwhile.
     */
    @SuppressWarnings("unchecked")
    public static Object runAndGet(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static Config database() {
        Config database = DatabaseManager.getInstance().openDatabase();
        database.execSql("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (session_id TEXT PRIMARY KEY, network_logs_count INTEGER DEFAULT 0, dropped_network_logs INTEGER DEFAULT 0)");
        return database;
    }

    private static synchronized void add(String sessionId, String column, int delta) {
        if (sessionId == null) {
            return;
        }
        Config database = database();
        long current = 0;
        boolean exists = false;
        Cursor cursor = database.query(TABLE, new String[]{column}, "session_id = ?", new String[]{sessionId});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    exists = true;
                    current = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(column, current + delta);
        if (exists) {
            database.update(TABLE, values, "session_id = ?", new String[]{sessionId});
        } else {
            values.put("session_id", sessionId);
            database.insert(TABLE, values);
        }
    }

    /** Forgets the cached values and every session's counters. */
    public synchronized void reset() {
        clear();
        database().delete(TABLE, null, null);
    }

    /** One more network log was stored for the session. */
    public void incrementNetworkLogsCount(String sessionId) {
        add(sessionId, "network_logs_count", 1);
    }

    /** count network logs of the session were dropped over a limit. */
    public void addDroppedNetworkLogs(int count, String sessionId) {
        add(sessionId, "dropped_network_logs", count);
    }

    /** The counter of the session in column (network_logs_count or dropped_network_logs); 0 if none. */
    public long getCount(String sessionId, String column) {
        Cursor cursor = database().query(TABLE, new String[]{column}, "session_id = ?", new String[]{sessionId});
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
