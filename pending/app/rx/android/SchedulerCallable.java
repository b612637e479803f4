package app.rx.android;

import java.util.concurrent.Callable;

import rx.Scheduler;
import schedulers.ComputationScheduler;
import schedulers.IoScheduler;
import schedulers.NewThreadScheduler;
import schedulers.SingleScheduler;

/**
 * Maps index to a shared scheduler: 0 trampoline, 2 io, 3 computation, 4 single. Every other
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
                return TrampolineScheduler.INSTANCE;
            case 2:
                return IoScheduler.INSTANCE;
            case 3:
                return ComputationScheduler.INSTANCE;
            case 4:
                return SingleScheduler.INSTANCE;
            default:
                return NewThreadScheduler.INSTANCE;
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
