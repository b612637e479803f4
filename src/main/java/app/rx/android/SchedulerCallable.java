/*
 * Supplies an RxJava scheduler chosen by the index fixed at construction. call, the Callable entry
 * point, returns the getScheduler result from each branch, so its result depends only on the
 * index.
 */
package app.rx.android;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Maps index to a shared scheduler: 0 the main thread (what app.rx.android.Schedulers gives), 2 io, 3 computation, 4 single. Every other
 * value, 1 included, gets new-thread.
 */
public final class SchedulerCallable implements Callable {
    public final int index;

    public SchedulerCallable(int i) {
        this.index = i;
    }

    public final Scheduler getScheduler() {
        switch (this.index) {
            case 0:
                // Index 0 is the one Schedulers passes when it builds its shared scheduler at
                // class load.
                return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            case 2:
                return Schedulers.io();
            case 3:
                return Schedulers.computation();
            case 4:
                return Schedulers.single();
            default:
                return Schedulers.newThread();
        }
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return getScheduler();
            case 2:
                return getScheduler();
            case 3:
                return getScheduler();
            case 4:
                return getScheduler();
            default:
                return getScheduler();
        }
    }
}
