package session;

/**
 * Holds the state that an exit-reason source reads for the current session; getSession gives
 * it (for ANRs, whether ANR reporting is on, as a Boolean).
 */
public interface SessionHolder {
    Object getSession();
}
