package app.state;

/**
 * The state of its owner (a handler): started or not, and when it last changed.
 */
public final class StateHolder {
    public final Object owner;
    private volatile boolean started;
    private volatile long changedAt;

    public StateHolder(Object owner) {
        this.owner = owner;
    }

    public void setStarted(boolean started) {
        this.started = started;
        this.changedAt = System.currentTimeMillis();
    }

    public boolean isStarted() {
        return started;
    }

    public long getChangedAt() {
        return changedAt;
    }
}
