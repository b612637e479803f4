package model;

import app.core.SessionLifecycleEvent;

/**
 * Told to the session listeners when a new session has started; carries the action that
 * publishes the new session to them.
 */
public final class SessionEventWrapper implements SessionLifecycleEvent {

    public final Object action;

    public SessionEventWrapper(Object action) {
        this.action = action;
    }
}
