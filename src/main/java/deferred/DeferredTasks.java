package deferred;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import core.SdkState;
import core.SdkStateHolder;

/**
 * Work asked for while the SDK is still being built. It waits until the build is over and then
 * runs in the order it was posted, on a background thread.
 */
public final class DeferredTasks {

    private static final long CHECK_INTERVAL_MILLIS = 100L;

    private static final List<Runnable> pending = new ArrayList<>();
    private static ScheduledExecutorService checker;

    private DeferredTasks() {
    }

    /** Runs task once the SDK is no longer building (at the next check when it already is not). */
    public static synchronized void post(Runnable task) {
        pending.add(task);
        if (checker == null) {
            checker = Executors.newSingleThreadScheduledExecutor();
            checker.scheduleWithFixedDelay(DeferredTasks::runWhenBuilt, CHECK_INTERVAL_MILLIS, CHECK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    private static void runWhenBuilt() {
        List<Runnable> tasks;
        synchronized (DeferredTasks.class) {
            if (SdkStateHolder.getInstance().state == SdkState.BUILDING) {
                return;
            }
            tasks = new ArrayList<>(pending);
            pending.clear();
            checker.shutdown();
            checker = null;
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
