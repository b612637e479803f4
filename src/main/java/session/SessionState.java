package session;

/**
 * Where the user's session stands.
 */
public enum SessionState {
    STARTED,
    FINISHED
}
