package settings;

/**
 * How sessions are synced: every interval minutes, at most maxNumber sessions per request, in
 * sync mode mode.
 */
public final class SessionSettings {
    public final int interval;
    public final int maxNumber;
    public final int mode;

    public SessionSettings(int interval, int maxNumber, int mode) {
        this.interval = interval;
        this.maxNumber = maxNumber;
        this.mode = mode;
    }
}
