package apmsession;

/**
 * One APM session, as a row of apm_session_table stores it: its id, the core session it belongs
 * to, the os and app version, the user's uuid, its duration, when it started, its version and how
 * it ended. A session still open also keeps its start on the nano clock (0 for a stored one).
 * Before it is synced, the session is filled with its attributes, network, storage, locale and
 * counters.
 */
public class ApmSession {
    public final String id;
    public final String coreSessionId;
    public final String os;
    public final String appVersion;
    public final String uuid;
    public final long duration;
    public final long startedAt;
    public final long startNanoTime;
    public final String sessionVersion;
    public final int terminationCode;

    public Object attributes;
    public Object network;
    public Object storage;
    public Object locale;
    public Object counters;

    public ApmSession(String id, String coreSessionId, String os, String appVersion, String uuid,
                      long duration, long startedAt, long startNanoTime, String sessionVersion,
                      int terminationCode) {
        this.id = id;
        this.coreSessionId = coreSessionId;
        this.os = os;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.duration = duration;
        this.startedAt = startedAt;
        this.startNanoTime = startNanoTime;
        this.sessionVersion = sessionVersion;
        this.terminationCode = terminationCode;
    }
}
