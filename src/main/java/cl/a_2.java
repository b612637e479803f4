package cl;

import org.json.JSONObject;

/**
 * How sessions are synced to the server, read from the "ib_sessions_sync_configurations" JSON:
 * whether syncing is on, how many sessions go in one request and the interval between syncs
 * (minutes).
 */
public final class a_2 {
    public static final int DEFAULT_LIMIT = 100;
    public static final long DEFAULT_INTERVAL_MINUTES = 720L;

    public final boolean enabled;
    public final int limit;
    public final long intervalMinutes;

    public a_2(boolean enabled, int limit, long intervalMinutes) {
        this.enabled = enabled;
        this.limit = limit;
        this.intervalMinutes = intervalMinutes;
    }

    /** Reads the configuration; keys that are missing keep their defaults. */
    public static a_2 fromJson(JSONObject json) {
        return new a_2(json.optBoolean("sync_enabled", true),
                json.optInt("sessions_limit", DEFAULT_LIMIT),
                json.optLong("sync_interval", DEFAULT_INTERVAL_MINUTES));
    }
}
