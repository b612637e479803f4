package sessions;

import session.SessionMetadata;

/**
 * A stored core session: its serial (row id), id, user data, app data, stitching state, whether
 * its v2 form was sent, start times, production usage, duration and sync status.
 */
public final class Session {
    public final long serial;
    public final String sessionId;
    public final SessionNetwork userData;
    public final SessionLocation appData;
    public final SessionMetadata stitchingState;
    public final boolean v2SessionSent;
    public final SessionTimes startTimes;
    public final SessionDevice productionUsage;
    public final long duration;
    public final SessionStatus syncStatus;

    public Session(long serial, String sessionId, SessionNetwork userData, SessionLocation appData, SessionMetadata stitchingState,
            boolean v2SessionSent, SessionTimes startTimes, SessionDevice productionUsage, long duration, SessionStatus syncStatus) {
        this.serial = serial;
        this.sessionId = sessionId;
        this.userData = userData;
        this.appData = appData;
        this.stitchingState = stitchingState;
        this.v2SessionSent = v2SessionSent;
        this.startTimes = startTimes;
        this.productionUsage = productionUsage;
        this.duration = duration;
        this.syncStatus = syncStatus;
    }
}
