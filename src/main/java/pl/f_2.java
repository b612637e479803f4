package pl;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import sessionsync.SessionsSyncManager;
import xj.a_2;

/**
 * The settings of the session sync, kept in the sessions sync preferences (a is the one
 * instance, b its properties in order, h the delegate of the last sync time, b[5]):
 * h() is how many sessions make a sync due at once, r() how many minutes after the last sync
 * the next one is due, q() whether a sync was asked for regardless of both.
 */
public final class f_2 {
    public static final f_2 a = new f_2();

    public static final KProperty[] b = {
            property("batchSize", "getBatchSize()I"),
            property("syncIntervalMinutes", "getSyncIntervalMinutes()J"),
            property("syncRequested", "getSyncRequested()Z"),
            property("sessionsEnabled", "getSessionsEnabled()Z"),
            property("lastSessionStart", "getLastSessionStart()J"),
            property("lastSyncTime", "getLastSyncTime()J"),
    };

    private static final a_2 batchSize = new a_2("sessions_batch_size", 10, SessionsSyncManager::getSettings);
    private static final a_2 syncInterval = new a_2("sessions_sync_interval_minutes", 30L, SessionsSyncManager::getSettings);
    private static final a_2 syncRequested = new a_2("sessions_sync_requested", false, SessionsSyncManager::getSettings);
    /** The time of the last successful sync in milliseconds; -1 when there was none. */
    public static final a_2 h = new a_2("last_sync_time", -1L, SessionsSyncManager::getSettings);

    private f_2() {
    }

    private static KProperty property(String name, String signature) {
        return new MutablePropertyReference1Impl(f_2.class, name, signature, 0);
    }

    public int h() {
        return ((Number) batchSize.c(this, b[0])).intValue();
    }

    public long r() {
        return ((Number) syncInterval.c(this, b[1])).longValue();
    }

    public boolean q() {
        return (Boolean) syncRequested.c(this, b[2]);
    }
}
