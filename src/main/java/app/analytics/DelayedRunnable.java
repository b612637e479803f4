package app.analytics;

/**
 * Work that runs on the measurement worker thread after a delay; scheduling again replaces the
 * pending run.
 */
public abstract class DelayedRunnable implements Runnable {
    public final StoreFilter storeFilter;
    /** Elapsed-realtime millis when the pending run was scheduled; 0 when none is pending. */
    public volatile long scheduledAt;

    protected DelayedRunnable(StoreFilter storeFilter) {
        this.storeFilter = storeFilter;
    }

    public abstract void execute();

    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            this.scheduledAt = android.os.SystemClock.elapsedRealtime();
            this.storeFilter.scheduler.executeDelayed(this, delayMillis);
        }
    }

    public final void cancel() {
        this.scheduledAt = 0;
        this.storeFilter.scheduler.cancel(this);
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0;
    }

    @Override
    public final void run() {
        this.scheduledAt = 0;
        execute();
    }
}
