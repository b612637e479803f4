package sessionstate;

/**
 * A change of the SDK session: it started or finished.
 */
public enum SessionEvent {
    START,
    FINISH
}
