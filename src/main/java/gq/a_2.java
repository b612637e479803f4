package gq;

import io.reactivex.ObservableEmitter;

/**
 * Adapter: the emitter of a stream over RxJava 2's ObservableEmitter; c emits one value, a
 * completes the stream.
 */
public final class a_2 {
    public final ObservableEmitter emitter;

    public a_2(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public void c(Object value) {
        emitter.onNext(value);
    }

    public void a() {
        emitter.onComplete();
    }

    /** An Observable that runs source for each subscriber. */
    public static io.reactivex.Observable create(bq.c_2 source) {
        return io.reactivex.Observable.create(e -> source.j(new a_2(e)));
    }
}
