package session;

/**
 * The APM session that cached network logs are moved into; getId is the id that the session's
 * logs and counters are kept under.
 */
public final class NetworkRequest {
    public final String id;
    public final String coreSessionId;
    public final long startedAt;

    public NetworkRequest(String id, String coreSessionId, long startedAt) {
        this.id = id;
        this.coreSessionId = coreSessionId;
        this.startedAt = startedAt;
    }

    public String getId() {
        return id;
    }
}
