package model;

import java.util.List;

/**
 * The experiments saved for one session: the session's row id, the experiments kept (the most
 * recent ones within the limit) and how many older ones were dropped.
 */
public final class SessionExperimentsPayload {
    public final long sessionId;
    public final List experiments;
    public final int droppedCount;

    public SessionExperimentsPayload(long sessionId, List experiments, int droppedCount) {
        this.sessionId = sessionId;
        this.experiments = experiments;
        this.droppedCount = droppedCount;
    }
}
