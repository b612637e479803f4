/*
 * Runs named tasks on the runner's shared executor and reruns each after whatever delay it
 * returns, until it returns a negative value. Shutdown drops new schedules and skips pending runs
 * of cancelable tasks.
 */
package tasks;

import common.ScreenshotUtilsKt;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A named queue of ScheduledTasks of a WorkRunner; shutdown cancels the cancelable ones. */
public final class WorkQueue {
    public final WorkRunner runner;
    public final String name;
    private boolean shutdown;

    public WorkQueue(WorkRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    /** Runs task after delayNanos, and again as long as it asks for it. */
    public synchronized void schedule(ScheduledTask task, long delayNanos) {
        if (shutdown) {
            if (WorkRunner.logger.isLoggable(java.util.logging.Level.FINE)) {
                ScreenshotUtilsKt.logFineMessage(task, this, "schedule canceled (queue is shutdown)");
            }
            return;
        }
        if (WorkRunner.logger.isLoggable(java.util.logging.Level.FINE)) {
            ScreenshotUtilsKt.logFineMessage(task, this, "scheduled after " + TimeUnit.NANOSECONDS.toMillis(delayNanos) + " ms");
        }
        // The run itself happens later on a pool thread, outside this lock.
        runner.executor.schedule(() -> run(task), delayNanos, TimeUnit.NANOSECONDS);
    }

    private void run(ScheduledTask task) {
        // The lock covers only the flag check; runOnce runs unlocked, so a slow task does not
        // block schedule or shutdown.
        synchronized (this) {
            if (shutdown && task.cancelable) {
                return;
            }
        }
        long next = task.runOnce();
        if (next >= 0) {
            // After shutdown this reschedule is dropped, so a non-cancelable task makes at most
            // its one pending run.
            schedule(task, next);
        }
    }

    public synchronized void shutdown() {
        shutdown = true;
    }
}
