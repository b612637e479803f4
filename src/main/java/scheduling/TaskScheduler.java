package scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jobs.TaskHandle;

/**
 * Runs the core's deferred jobs on one background thread.
 */
public final class TaskScheduler {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "core-task-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private TaskScheduler() {
    }

    /** Queues task and returns its handle. */
    public static TaskHandle schedule(Runnable task) {
        return schedule(task, 0L);
    }

    /** Runs task after delayMillis and returns its handle. */
    public static TaskHandle schedule(Runnable task, long delayMillis) {
        TaskHandle handle = new TaskHandle(task);
        handle.attach(EXECUTOR.schedule(handle, delayMillis, TimeUnit.MILLISECONDS));
        return handle;
    }
}
