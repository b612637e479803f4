package model;

/**
 * A v3 session as stored: its row id (-1 before it is first saved), its id, the network, place,
 * metadata, times and device usage it had, whether it is a v3 session, how long it lasted and
 * where it stands.
 */
public final class Session {
    public final long id;
    public final String uuid;
    public final SessionNetwork network;
    public final SessionLocation location;
    public final SessionMetadata metadata;
    public final boolean v3Session;
    public final SessionTimes times;
    public final SessionDevice device;
    public final long duration;
    public final SessionStatus status;

    public Session(long id, String uuid, SessionNetwork network, SessionLocation location, SessionMetadata metadata,
                   boolean v3Session, SessionTimes times, SessionDevice device, long duration, SessionStatus status) {
        this.id = id;
        this.uuid = uuid;
        this.network = network;
        this.location = location;
        this.metadata = metadata;
        this.v3Session = v3Session;
        this.times = times;
        this.device = device;
        this.duration = duration;
        this.status = status;
    }

    /**
     * A copy of session with some fields replaced. keep has one bit per field in constructor
     * order (1 id, 2 uuid, 4 network, 8 location, 16 metadata, 32 v3Session, 64 times, 128 device,
     * 256 duration, 512 status): a set bit keeps the session's own value, a clear bit takes the
     * value given here (id, uuid and v3Session are always kept).
     */
    public static Session copy(Session session, SessionNetwork network, SessionLocation location, SessionMetadata metadata,
                               SessionTimes times, SessionDevice device, long duration, SessionStatus status, int keep) {
        return new Session(
                session.id,
                session.uuid,
                (keep & 4) != 0 ? session.network : network,
                (keep & 8) != 0 ? session.location : location,
                (keep & 16) != 0 ? session.metadata : metadata,
                session.v3Session,
                (keep & 64) != 0 ? session.times : times,
                (keep & 128) != 0 ? session.device : device,
                (keep & 256) != 0 ? session.duration : duration,
                (keep & 512) != 0 ? session.status : status);
    }

    /** The same session under the row id it was saved with. */
    public Session withId(long rowId) {
        return new Session(rowId, uuid, network, location, metadata, v3Session, times, device, duration, status);
    }
}
