package app.session;

/**
 * A step in the life of an SDK session.
 */
public enum SessionEvent {
    START,
    FINISH
}
