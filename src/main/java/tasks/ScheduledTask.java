package tasks;

/**
 * A named piece of work for a WorkQueue. runOnce returns the delay in nanoseconds before it
 * should run again, or -1 when it is done.
 */
public abstract class ScheduledTask {
    public final String name;
    public final boolean cancelable;

    public ScheduledTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
