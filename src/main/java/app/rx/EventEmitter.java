package app.rx;

/**
 * Where a source emits to: its items, then its completion or failure.
 */
public interface EventEmitter {
    void onNext(Object item);

    void onComplete();

    void onError(Throwable error);
}
