package lq;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Adapter: the scheduler that a stream subscribes on, over RxJava 2's Scheduler.
 */
public final class k_2 {
    public final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedules the subscribe task; its disposable cancels it. */
    public Disposable b(g_2 task) {
        return scheduler.scheduleDirect(task);
    }
}
