package app.core;

import app.session.SessionRef;

/**
 * Keeps the session the app is in now, so that incidents can be tied to it.
 */
public final class SessionSource {
    private static volatile SessionRef current;

    private SessionSource() {
    }

    /** The running session, or null before the first one starts. */
    public static SessionRef current() {
        return current;
    }

    public static void setCurrent(SessionRef session) {
        current = session;
    }
}
