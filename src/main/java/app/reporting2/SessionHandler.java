package app.reporting2;

/**
 * Handles the events of a chat session as they arrive.
 */
public interface SessionHandler {
    void onSessionEvent(Object event);
}
