/*
 * Persists APM sessions as rows of apm_session_table and keeps the current one in a volatile field
 * that is read and written under the store's own monitor. A core session start builds and runs a
 * TaskRunner with this store. startSession inserts a row and makes that session current.
 * endSession writes the session's duration, hands its collected data to a dispatcher, and clears
 * both the current session and pendingTask. Syncing lists rows with sync_status 0 and version V2,
 * pages through them by session_id, and sets sync_status to 1. The direct database methods do
 * nothing when CoreServices has no database manager.
 */
package session;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import apmsession.ApmSession;
import app.callbacks2.ErrorCallback;
import coresession.CoreSession;
import database.DatabaseManager;
import diagnostics.DiagnosticsReporter;
import app.dispatch.MultiTypeHolder;
import executor.ExecutorProvider;
import experiments.ExperimentsApi;
import logging.ErrorReporter;
import app.dispatch4.DispatchTask;
import queries.SessionsQuery;
import queries.StoreLimitQuery;
import app.common.CoreServices;
import app.core7.TaskDispatcher;
import sqlite.DatabaseWrapper;
import app.task.TaskRunner;
import worker.PullUrlTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class SessionStoreImpl implements SessionStore {

    public final Executor executor;
    public final TaskDispatcher sessionMapper;
    public final ExperimentsApi config;
    public final ExperimentsApi cacheConfig;
    public final MultiTypeHolder dbExecutor;
    public final DiagnosticsReporter logger;
    /**
     * Written only by setCurrentSession and read by getActiveSession, and both synchronize on this
     * instance.
     */
    public volatile ApmSession currentSession;
    /**
     * Set by notifySessionStarted and cleared by endSession. While it is non-null, further
     * session-start notifications do nothing.
     */
    public Runnable pendingTask;

    public SessionStoreImpl(ExperimentsApi config, ExperimentsApi cacheConfig, TaskDispatcher sessionMapper,
            MultiTypeHolder dbExecutor, DiagnosticsReporter logger) {
        this.sessionMapper = sessionMapper;
        this.dbExecutor = dbExecutor;
        this.config = config;
        this.cacheConfig = cacheConfig;
        this.logger = logger;
        Executor sessionExecutor;
        synchronized (CoreServices.class) {
            sessionExecutor = ExecutorProvider.getExecutor();
        }
        this.executor = sessionExecutor;
    }

    @Override
    public ApmSession getCurrentSession() {
        return getActiveSession();
    }

    @Override
    public ArrayList getUnsyncedSessions() {
        TaskDispatcher mapper = sessionMapper;
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        ArrayList sessions = new ArrayList<>();
        if (databaseManager != null) {
            DatabaseWrapper database = databaseManager.openDatabase();
            // sync_status 0 marks a row as unsynced, since markSessionsSynced writes 1. Only rows
            // whose core_session_version is "V2" are listed.
            String[] selectionArgs = {String.valueOf(0), "V2"};
            Cursor cursor = null;
            try {
                cursor = database.query("apm_session_table", null,
                        "sync_status = ? and core_session_version = ?", selectionArgs);
                // An empty result makes moveToFirst false, and an empty list is returned.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        sessions.add(TaskDispatcher.sessionFromCursor(cursor));
                    } while (cursor.moveToNext());
                }
                synchronized (database) {}
            } catch (Exception e) {
                ((DiagnosticsReporter) mapper.secondary).logError(
                        "Error while getting ready to sync sessions: " + e.getMessage(), e);
                ErrorReporter.report(0, "Error while getting ready to sync sessions: " + e.getMessage(), e);
            } finally {
                // The cursor is closed on both the success path and the error path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return sessions;
    }

    @Override
    public void deleteUnsyncedSessions() {
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager != null) {
            DatabaseWrapper database = databaseManager.openDatabase();
            // Deletes every row with sync_status 0, whatever its core_session_version.
            database.delete("apm_session_table", "sync_status = ?", new String[]{String.valueOf(0)});
            synchronized (database) {}
        }
    }

    @Override
    public ApmSession getNextSession(String afterId) {
        TaskDispatcher mapper = sessionMapper;
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        ApmSession session = null;
        if (databaseManager != null) {
            DatabaseWrapper database = databaseManager.openDatabase();
            String[] selectionArgs = {afterId, "V2"};
            Cursor cursor = null;
            try {
                // Picks the single row with the smallest session_id greater than afterId. It skips
                // the row with the largest session_id while its duration is null, so a session
                // still running is not returned. Ids compare as TEXT. With ids a, b and c, where c
                // is newest and has no duration, afterId a gives b and afterId b gives null.
                cursor = database.query("apm_session_table", null,
                        "session_id > ? and core_session_version = ?  and (session_id not in (select MAX(session_id) from apm_session_table) or (session_id in(select MAX(session_id) from apm_session_table) and (duration not null)))",
                        selectionArgs, "session_id ASC", "1");
                // Null is returned when no row matches, when the cursor is null, or when the query
                // fails.
                session = cursor != null && cursor.moveToFirst() ? TaskDispatcher.sessionFromCursor(cursor) : null;
                synchronized (database) {}
            } catch (Exception e) {
                ((DiagnosticsReporter) mapper.secondary).logError(
                        "Error while getting next session: " + e.getMessage(), e);
                ErrorReporter.report(0, "Error while getting next session: " + e.getMessage(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return session;
    }

    @Override
    public void trimSessions(int batchSize) {
        // The task runs on this thread with this store and the batch size. A failure goes to the
        // ErrorCallback held in dbExecutor.value.
        PullUrlTask pullUrlTask = new PullUrlTask(this, batchSize);
        MultiTypeHolder holder = dbExecutor;
        try {
            pullUrlTask.execute();
        } catch (Exception e) {
            ((ErrorCallback) holder.value).onError(e);
        }
    }

    @Override
    public void notifySessionStarted(CoreSession session) {
        ExperimentsApi experimentsApi = (ExperimentsApi) config;
        // Acts only when the feature is enabled and no session is active. pendingTask is reset
        // when the session ends (endSession), so each core session gets its own.
        if (experimentsApi.isEnabled() && getActiveSession() == null) {
            if (pendingTask == null) {
                // pendingTask is assigned before run, so a nested notification made during run
                // finds it set and does nothing.
                pendingTask = new TaskRunner(this, session, 16);
                if (experimentsApi.isEnabled()) {
                    pendingTask.run();
                }
            }
        }
    }

    @Override
    public void markSessionsSynced(ArrayList ids) {
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager != null) {
            DatabaseWrapper database = databaseManager.openDatabase();
            ContentValues values = new ContentValues();
            values.put("sync_status", Integer.valueOf(1));
            // Issues one UPDATE per id, and each id must be a String because of the cast. An empty
            // list changes nothing.
            Iterator iterator = ids.iterator();
            while (iterator.hasNext()) {
                database.update("apm_session_table", values, "session_id in (?)",
                        new String[]{(String) iterator.next()});
            }
            synchronized (database) {}
        }
    }

    public List getSessionsForIds(List ids) {
        TaskDispatcher mapper = sessionMapper;
        // Runs a SessionsQuery through the mapper's primary holder and passes an empty list as the
        // default value.
        return (List) ((MultiTypeHolder) mapper.primary).executeOrDefault(new SessionsQuery(mapper, ids, 1),
                Collections.emptyList());
    }

    public void deleteSessions(List ids) {
        TaskDispatcher mapper = sessionMapper;
        MultiTypeHolder holder = (MultiTypeHolder) mapper.primary;
        // The task is built with code 18 and the id list and runs on this thread. Its errors go to
        // the ErrorCallback in the primary holder's value.
        DispatchTask dispatchTask = new DispatchTask(mapper, 18, ids);
        try {
            dispatchTask.execute();
        } catch (Exception e) {
            ((ErrorCallback) holder.value).onError(e);
        }
    }

    /** The table of the APM sessions, as sessionFromCursor reads its rows. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS apm_session_table (session_id TEXT PRIMARY KEY,"
            + " core_session_id TEXT, core_session_version TEXT, os TEXT, app_version TEXT, uuid TEXT, duration INTEGER,"
            + " started_at INTEGER, termination_code INTEGER DEFAULT 0, sync_status INTEGER DEFAULT 0)";

    /** Stores the APM session that starts now and makes it the current one. */
    public void startSession(ApmSession session) {
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager != null) {
            database.Config database = databaseManager.openDatabase();
            // Creating the table when it is missing lets the first insert succeed on a fresh
            // database.
            database.execSql(CREATE_TABLE);
            ContentValues values = new ContentValues();
            values.put("session_id", session.id);
            values.put("core_session_id", session.coreSessionId);
            values.put("core_session_version", session.sessionVersion);
            values.put("os", session.os);
            values.put("app_version", session.appVersion);
            values.put("uuid", session.uuid);
            values.put("started_at", session.startedAt);
            // duration is left null, which keeps this newest row out of getNextSession until
            // endSession fills it. sync_status defaults to 0, so the row counts as unsynced.
            database.insert("apm_session_table", values);
            database.close();
        }
        // The session becomes current even when no database manager exists and no row was stored.
        setCurrentSession(this, session);
    }

    /**
     * Ends the current APM session: its duration (microseconds) is stored, and what it collected
     * (its launches and screen traces) is kept for it until its batch is sent; the next core
     * session starts a new one.
     */
    public void endSession(ApmSession session, Object collected) {
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager != null) {
            ContentValues values = new ContentValues();
            // For example, a start at 1,000,000,000 ns and an end at 3,500,000,000 ns store
            // 2,500,000.
            values.put("duration", (System.nanoTime() - session.startNanoTime) / 1000L);
            database.Config database = databaseManager.openDatabase();
            // Once the duration is set, the row becomes eligible for getNextSession even if it is
            // the newest one.
            database.update("apm_session_table", values, "session_id = ?", new String[]{session.id});
            database.close();
        }
        // The collected data is handed over under the session id before the current session is
        // cleared.
        CoreServices.createDispatcher().store(session.id, collected);
        setCurrentSession(this, null);
        pendingTask = null;
    }

    public synchronized ApmSession getActiveSession() {
        return this.currentSession;
    }

    /**
     * Locks the same monitor as the synchronized getActiveSession, so readers never see a write
     * that is only half done.
     */
    public static void setCurrentSession(SessionStoreImpl store, ApmSession session) {
        synchronized (store) {
            store.currentSession = session;
        }
    }

    /**
     * Does nothing unless both configs exist and SESSION_STORE_LIMIT_ENABLED is true, which
     * defaults to false. The limit defaults to 300 when it is not stored.
     */
    public void dropSessionsOverStoreLimit() {
        if (this.cacheConfig == null || this.config == null) {
            return;
        }
        SharedPreferences configStore = ((ExperimentsApi) this.config).store;
        if (configStore != null ? configStore.getBoolean("SESSION_STORE_LIMIT_ENABLED", false) : false) {
            int sessionStoreLimit = configStore != null ? configStore.getInt("SESSION_STORE_LIMIT", 300) : 300;
            ExperimentsApi sharedPreferencesHandler = this.cacheConfig;
            // The query's count of sessions over the limit defaults to 0, and in that case nothing
            // is recorded.
            int countOfSessionsOverStoreLimit = (Integer) ((MultiTypeHolder) sessionMapper.primary)
                    .executeOrDefault(new StoreLimitQuery(sessionStoreLimit), 0);

            if (countOfSessionsOverStoreLimit > 0) {
                SharedPreferences keyValueStore = sharedPreferencesHandler.store;
                int previouslyDroppedSessionCounts = keyValueStore != null
                        ? keyValueStore.getInt("DROPPED_SESSION_COUNT_STORE_LIMIT", 0) : 0;
                // The counter accumulates. For example, 5 sessions over the limit with 12 dropped
                // before stores 17.
                int storeDroppedSessionCountsStoreLimit = countOfSessionsOverStoreLimit
                        + previouslyDroppedSessionCounts;
                SharedPreferences.Editor editor = sharedPreferencesHandler.editor;
                // With no editor the new total is not saved. apply writes the preference
                // asynchronously.
                if (editor != null) {
                    editor.putInt(
                            "DROPPED_SESSION_COUNT_STORE_LIMIT",
                            storeDroppedSessionCountsStoreLimit).apply();
                }
            }
        }
    }
}
