package crashmodel;

import snapshot.StateSnapshot;

/**
 * A stored crash report: its id, message, whether it was handled (a non-fatal) and its saved
 * app state (null when none was saved).
 */
public final class Crash {
    public final String id;
    public final String message;
    public final boolean handled;
    public StateSnapshot state;
    public String threadsDetails;

    public Crash(String id, String message, boolean handled, StateSnapshot state) {
        this.id = id;
        this.message = message;
        this.handled = handled;
        this.state = state;
    }
}
