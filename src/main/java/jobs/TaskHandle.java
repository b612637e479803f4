package jobs;

import java.util.concurrent.Future;

/**
 * One unit of work and, once it is scheduled, its pending run, which can be cancelled.
 */
public final class TaskHandle implements Runnable {
    public final Runnable task;
    private volatile Future<?> future;

    public TaskHandle(Runnable task) {
        this.task = task;
    }

    public final void attach(Future<?> future) {
        this.future = future;
    }

    @Override
    public final void run() {
        task.run();
    }

    /** Cancels the pending run, if any; returns whether it was cancelled. */
    public final boolean cancel() {
        Future<?> pending = future;
        return pending != null && pending.cancel(false);
    }

    public final boolean isDone() {
        Future<?> pending = future;
        return pending != null && pending.isDone();
    }
}
