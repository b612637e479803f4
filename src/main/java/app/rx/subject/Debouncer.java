package app.rx.subject;

import app.rx.observable.DebouncedObservable;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Collects change events (each is the time it happened) so that a burst of them can be taken as
 * one: {@link #debounce} gives the stream that emits only after events have paused.
 */
public final class Debouncer {
    private final PublishSubject<Long> subject = PublishSubject.create();

    /** Sends one event to whoever follows the debounced stream. */
    public void emit(long time) {
        subject.onNext(time);
    }

    /** The events, each emitted only once no other came within the timeout. */
    public DebouncedObservable debounce(long timeout, TimeUnit unit) {
        return new DebouncedObservable(subject.debounce(timeout, unit));
    }
}
