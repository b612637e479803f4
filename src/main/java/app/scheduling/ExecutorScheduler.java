package app.scheduling;

import app.reactive.Scheduler;

import java.util.concurrent.Executor;

/**
 * Adapter: a scheduler that runs its work on an executor, over RxJava 2's
 * {@code Schedulers.from(executor)}.
 */
public final class ExecutorScheduler extends Scheduler {
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        super(io.reactivex.schedulers.Schedulers.from(executor));
        this.executor = executor;
    }
}
