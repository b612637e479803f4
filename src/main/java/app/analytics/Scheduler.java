package app.analytics;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The measurement worker thread: components do their work on it and check that they do.
 */
public final class Scheduler {
    private final HandlerThread thread;
    private final Handler handler;

    public Scheduler() {
        this.thread = new HandlerThread("Measurement Worker");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.thread;
    }

    /** Throws unless called on the worker thread. */
    public final void verifyWorkerThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void execute(Runnable task) {
        this.handler.post(task);
    }

    public final void executeDelayed(Runnable task, long delayMillis) {
        this.handler.postDelayed(task, delayMillis);
    }

    public final void cancel(Runnable task) {
        this.handler.removeCallbacks(task);
    }
}
