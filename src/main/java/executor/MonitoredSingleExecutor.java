package executor;

import android.content.SharedPreferences;

import app.core7.TaskDispatcher;
import app.exceptions.ResultTask;
import runnables.WrappedRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * <p>A thread pool with a thread count of one that records, for every task, when it
 * was queued, dequeued and completed.
 *
 * <p>The dequeue and completion thresholds are read from the shared preferences.
 */

public final class MonitoredSingleExecutor extends BlockingExecutor {

    public final TaskMonitor monitor;

    /**
     * Constructs a monitored single executor and initializes it with
     * the dequeue and completion thresholds stored in the shared preferences.
     */

    public MonitoredSingleExecutor() {
        super(
                "monitored-single-executor",
                15L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory("monitored-single-executor")
        );

        TaskDispatcher dequeueSettings = TaskDispatcher.getInstance();
        TaskDispatcher completionSettings = TaskDispatcher.getInstance();
        // Each threshold falls back to 0 when no TaskDispatcher instance exists or the key is
        // absent.
        this.monitor = new TaskMonitor(
                dequeueSettings == null
                        ? 0L
                        : ((SharedPreferences) dequeueSettings.primary).getLong("ib_dequeue_threshold", 0L),
                completionSettings != null
                        ? ((SharedPreferences) completionSettings.primary).getLong("ib_completion_threshold", 0L)
                        : 0L);
    }

    /*
     *
     * Overridden methods
     *
     */

    @Override
    public final Object submitAndGet(final ResultTask resultTask) {
        /*
         * Passing entry to monitor before scheduling it to the executor's queue.
         */
        final String uid = String.valueOf(resultTask.hashCode());
        this.monitor.pendingTasks.put(uid, System.currentTimeMillis());
        this.monitor.pendingCount++;
        // submit routes through execute, so execute also records this task, under the hash of the
        // future it creates. This entry ends when the result is back.
        final Object result = super.submitAndGet(resultTask);
        this.monitor.pendingCount--;
        this.monitor.pendingTasks.remove(uid);
        return result;
    }

    @Override
    public final void afterExecute(final Runnable r, final Throwable t) {
        // The base class's listener and error handling run before the monitor is updated.
        super.afterExecute(r, t);
        /*
         * The corresponding string UID for the task is created and recorded as
         * completed, then removed from the pending tasks.
         */
        final String uid = String.valueOf(r == null ? 0 : unwrap(r).hashCode());
        this.monitor.recordEvent(uid, System.currentTimeMillis(), TaskEvent.COMPLETED);
        this.monitor.pendingCount--;
        this.monitor.pendingTasks.remove(uid);
    }

    @Override
    public final void beforeExecute(final Thread thread, final Runnable runnable) {
        super.beforeExecute(thread, runnable);
        /*
         * The corresponding string UID for the task is created and recorded as
         * dequeued.
         */
        final String uid = runnable == null ? null : Integer.valueOf(unwrap(runnable).hashCode()).toString();
        // A null runnable records no dequeue event, but afterExecute still records a completion
        // under "0".
        if (uid != null) {
            this.monitor.recordEvent(uid, System.currentTimeMillis(), TaskEvent.DEQUEUED);
        }
    }

    @Override
    public final void execute(final Runnable command) {
        /*
         * Passing entry to monitor before scheduling it to the executor's queue.
         */
        final String uid = String.valueOf(command == null ? 0 : unwrap(command).hashCode());
        // The key is the unwrapped task's hashCode as a decimal string. Two live tasks with equal
        // hashes share one entry while pendingCount counts both.
        this.monitor.pendingTasks.put(uid, System.currentTimeMillis());
        this.monitor.pendingCount++;
        // The command is wrapped here and wrapped again in NamedExecutor.execute. The before and
        // after hooks receive the outer wrapper, and unwrap it to the task recorded here.
        super.execute(new WrappedRunnable(command, 9));
    }

    /** The task under the wrappers that this executor and NamedExecutor put around it. */
    private static Runnable unwrap(Runnable runnable) {
        while (runnable instanceof WrappedRunnable) {
            runnable = ((WrappedRunnable) runnable).task;
        }
        return runnable;
    }
}
