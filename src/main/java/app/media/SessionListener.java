package app.media;

/**
 * Hears the playback sessions that a UsageTracker keeps: a session is created when an event first
 * names its media, becomes active when it is the one playing, and is finished when its media is
 * left or removed.
 */
public interface SessionListener {

    void onSessionCreated(EventStamp eventStamp, String sessionId);

    void onSessionActive(EventStamp eventStamp, String sessionId);

    void onSessionFinished(EventStamp eventStamp, String sessionId);
}
