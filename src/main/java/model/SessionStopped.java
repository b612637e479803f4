package model;

import app.core.SessionLifecycleEvent;

/**
 * Told to the session listeners when the current session has ended.
 */
public final class SessionStopped implements SessionLifecycleEvent {

    public static final SessionStopped INSTANCE = new SessionStopped();

    private SessionStopped() {
    }
}
