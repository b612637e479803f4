package model;

/**
 * The session running now, as kept in memory: its id and its times.
 */
public final class CurrentSession {
    public final SessionTimes times;
    public final String id;

    public CurrentSession(SessionTimes times, String id) {
        this.times = times;
        this.id = id;
    }
}
