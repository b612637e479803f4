package crash;

import app.crash.model.CrashState;

/**
 * A crash report on its way to the server: its id in crashes_table, the token the server gave
 * its report (null until the report was sent) and how far its upload got (crash_state).
 */
public final class Crash {
    public final String id;
    public String serverToken;
    public CrashState state = CrashState.READY_TO_BE_SENT;

    public Crash(String id) {
        this.id = id;
    }

    public Crash(String id, String serverToken, CrashState state) {
        this.id = id;
        this.serverToken = serverToken;
        this.state = state;
    }
}
