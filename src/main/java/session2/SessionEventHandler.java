package session2;

import app.core.SessionLifecycleEvent;

/**
 * Receives the session's lifecycle events (started, stopped) as the session manager sends them.
 */
public interface SessionEventHandler {

    void dispatch(SessionLifecycleEvent event);
}
