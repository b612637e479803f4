package app.crash.model;

/**
 * A crash report as crashes_table keeps it: its id, the token the server gave it, its message,
 * where it is on the way to the server, whether the app handled it, how often sending was tried,
 * its threads, and its grouping fingerprint and level.
 */
public final class CrashReport {
    public String crashId;
    public String temporaryServerToken;
    public String crashMessage;
    public CrashState crashState = CrashState.READY_TO_BE_SENT;
    public boolean handled;
    public int retryCount;
    public String threadsDetails;
    public String fingerprint;
    public Integer level;
    public String uuid;

    public CrashReport() {
    }

    public CrashReport(String crashId) {
        this.crashId = crashId;
    }
}
