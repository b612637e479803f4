/*
 * Wraps an RxJava 2 stream so that callers chain operators on this type; each operator applies the
 * RxJava operator of the same name and wraps the result, and subscribe() hands back a managed
 * handle for ending the subscription.
 */
package app.reactive;

import app.media.SwitchDispatcher;
import app.observers.ManagedDisposable;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

/**
 * Adapter: a stream of values over RxJava 2's {@link io.reactivex.Observable}; each operator
 * gives the wrapped stream with that operator applied.
 */
public final class Observable<T> {
    /**
     * Each operator builds a new wrapper around a new stream, so this field is never reassigned.
     */
    public final io.reactivex.Observable<T> source;

    public Observable(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> error(Throwable error) {
        return new Observable<>(io.reactivex.Observable.<T>error(error));
    }

    /**
     * The callable runs again at each subscription, not here; an exception it throws reaches
     * onError.
     */
    public static <T> Observable<T> fromCallable(Callable<? extends T> callable) {
        return new Observable<>(io.reactivex.Observable.<T>fromCallable(callable));
    }

    public static <T> Observable<T> fromIterable(Iterable<? extends T> items) {
        return new Observable<>(io.reactivex.Observable.<T>fromIterable(items));
    }

    /**
     * This sets the scheduler the upstream work subscribes on; as in RxJava, the earliest
     * subscribeOn in the chain wins.
     */
    public Observable<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        return new Observable<>(source.subscribeOn(scheduler));
    }

    /**
     * Only the steps after this one, and the subscriber, run on the given scheduler.
     */
    public Observable<T> observeOn(io.reactivex.Scheduler scheduler) {
        return new Observable<>(source.observeOn(scheduler));
    }

    public <R> Observable<R> map(Function<? super T, ? extends R> mapper) {
        return new Observable<>(source.map(mapper));
    }

    public Observable<T> filter(Predicate<? super T> predicate) {
        return new Observable<>(source.filter(predicate));
    }

    /** Keeps the values that the dispatcher's test (a) accepts. */
    public Observable<T> filter(SwitchDispatcher predicate) {
        return new Observable<>(source.filter(value -> predicate.a(value)));
    }

    /**
     * The inner streams are merged, so their values may interleave and need not keep the order of
     * the source values.
     */
    public <R> Observable<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new Observable<>(source.flatMap(mapper));
    }

    public ManagedDisposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Because an error handler is always given, a failing stream ends in onError, and the
        // returned handle can end the subscription.
        return new ManagedDisposable(source.subscribe(onNext, onError));
    }
}
