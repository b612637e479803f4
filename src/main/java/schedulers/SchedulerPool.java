package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers background work of the SDK runs on.
 */
public final class SchedulerPool {

    private SchedulerPool() {
    }

    /** For blocking work such as file and database access. */
    public static Scheduler background() {
        return Schedulers.io();
    }
}
