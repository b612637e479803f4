package app.rx.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * The debounced event stream of a Debouncer, moved to the scheduler its subscriber wants.
 */
public final class DebouncedObservable {
    public final Observable<Long> source;

    public DebouncedObservable(Observable<Long> source) {
        this.source = source;
    }

    /** The same events, delivered on the given scheduler. */
    public DebouncedObservable observeOn(Scheduler scheduler) {
        return new DebouncedObservable(source.observeOn(scheduler));
    }

    /** Starts delivering the events to the observer. */
    public void subscribe(Observer<? super Long> observer) {
        source.subscribe(observer);
    }
}
