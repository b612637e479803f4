package internal;

/**
 * Counts the activities in the foreground (resumed minus paused); foreground is true while the
 * count is above zero.
 */
public final class ForegroundCounter {
    public int count;
    public boolean foreground;

    public synchronized void setCount(int count) {
        this.count = Math.max(0, count);
        this.foreground = this.count > 0;
    }
}
