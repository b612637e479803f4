package app.eventloop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs delayed blocks on one shared daemon thread. */
public final class DelayedTaskScheduler {
    public static final DelayedTaskScheduler instance = new DelayedTaskScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DelayedTaskScheduler");
        thread.setDaemon(true);
        return thread;
    });

    private DelayedTaskScheduler() {
    }

    /** Runs block after delayMs milliseconds (at once for 0 or less). */
    public void schedule(long delayMs, FeedFragment block) {
        executor.schedule(block, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }
}
