package app.media;

import android.util.Base64;

import app.player.MediaTimeline;
import app.source.Location;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Keeps the playback sessions of one player (one per window's content and one per ad) and tells
 * the listener when each is created, becomes the playing one, and finishes. Every method is
 * synchronized: sessions and currentSessionId change together.
 */
public final class UsageTracker {
    private static final Random RANDOM = new Random();
    /** Bytes of randomness in a session id. */
    private static final int SESSION_ID_LENGTH = 12;

    /** Scratch period for timeline lookups. */
    public final MediaTimeline.Period period = new MediaTimeline.Period();
    public final HashMap<String, SessionDescriptor> sessions = new HashMap<>();
    public SessionListener listener;
    public MediaTimeline currentTimeline = MediaTimeline.EMPTY;
    public String currentSessionId;

    public UsageTracker(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * The session of this window and period, made (not yet reported as created) when there is none.
     * Of several matching sessions the one of the earliest window wins.
     */
    public final synchronized SessionDescriptor getEntry(int windowIndex, Location location) {
        SessionDescriptor best = null;
        long lowest = Long.MAX_VALUE;
        for (SessionDescriptor session : sessions.values()) {
            session.maybeSetWindowSequenceNumber(windowIndex, location);
            if (session.belongsToSession(windowIndex, location)) {
                long sequence = session.windowSequenceNumber;
                if (sequence == -1 || sequence < lowest) {
                    best = session;
                    lowest = sequence;
                } else if (sequence == lowest && best.adLocation != null && session.adLocation != null) {
                    best = session;
                }
            }
        }
        if (best == null) {
            String sessionId = newSessionId();
            best = new SessionDescriptor(sessionId, windowIndex, location);
            sessions.put(sessionId, best);
        }
        return best;
    }

    /** Creates and activates the sessions that this event names. */
    public final synchronized void updateSessions(EventStamp eventStamp) {
        if (eventStamp.timeline.isEmpty()) {
            return;
        }
        SessionDescriptor eventSession = getEntry(eventStamp.windowIndex, eventStamp.periodId);
        if (currentSessionId == null) {
            currentSessionId = eventSession.sessionId;
        }
        Location location = eventStamp.periodId;
        if (location != null && location.isAd()) {
            // The content that the ad interrupts has a session of its own.
            Location content = new Location(location.uid, location.windowSequenceNumber);
            SessionDescriptor contentSession = getEntry(eventStamp.windowIndex, content);
            if (!contentSession.created) {
                contentSession.created = true;
                listener.onSessionCreated(eventStamp, contentSession.sessionId);
            }
        }
        if (!eventSession.created) {
            eventSession.created = true;
            listener.onSessionCreated(eventStamp, eventSession.sessionId);
        }
        if (eventSession.sessionId.equals(currentSessionId) && !eventSession.active) {
            eventSession.active = true;
            listener.onSessionActive(eventStamp, eventSession.sessionId);
        }
    }

    /** After a position discontinuity: finishes the sessions left behind, then moves on. */
    public final synchronized void updateSessionsWithDiscontinuity(EventStamp eventStamp, int reason) {
        Iterator<SessionDescriptor> iterator = sessions.values().iterator();
        while (iterator.hasNext()) {
            SessionDescriptor session = iterator.next();
            if (session.isFinishedAt(eventStamp)) {
                iterator.remove();
                if (session.created) {
                    if (session.sessionId.equals(currentSessionId)) {
                        currentSessionId = null;
                    }
                    listener.onSessionFinished(eventStamp, session.sessionId);
                }
            }
        }
        updateSessionsForTimeline(eventStamp);
    }

    /**
     * Makes the session of the event's window and period the current one (none when the timeline
     * is empty) and reports it.
     */
    public final synchronized void updateSessionsForTimeline(EventStamp eventStamp) {
        if (eventStamp.timeline.isEmpty()) {
            currentSessionId = null;
            return;
        }
        SessionDescriptor session = getEntry(eventStamp.windowIndex, eventStamp.periodId);
        currentSessionId = session.sessionId;
        updateSessions(eventStamp);
    }

    /** Finishes every session, e.g. when the player is released. */
    public final synchronized void finishAllSessions(EventStamp eventStamp) {
        currentSessionId = null;
        Iterator<SessionDescriptor> iterator = sessions.values().iterator();
        while (iterator.hasNext()) {
            SessionDescriptor session = iterator.next();
            iterator.remove();
            if (session.created) {
                listener.onSessionFinished(eventStamp, session.sessionId);
            }
        }
    }

    private static String newSessionId() {
        byte[] bytes = new byte[SESSION_ID_LENGTH];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
