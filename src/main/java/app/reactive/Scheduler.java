package app.reactive;

import androidx.annotation.NonNull;

/**
 * Adapter: a scheduler over RxJava 2's {@link io.reactivex.Scheduler}; its workers are those of
 * the scheduler it wraps.
 */
public class Scheduler extends io.reactivex.Scheduler {
    public final io.reactivex.Scheduler delegate;

    public Scheduler(io.reactivex.Scheduler delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
