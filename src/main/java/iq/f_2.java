package iq;

import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * Adapter: the delaying observer of a delayed stream over RxJava 2. Events are re-emitted on the
 * worker d to the downstream observer a (a.a = onError, a.b = onNext).
 */
public final class f_2 {
    public final Downstream a;
    public final Scheduler.Worker d;

    public f_2(Observer<Object> downstream, Scheduler.Worker worker) {
        this.a = new Downstream(downstream);
        this.d = worker;
    }

    /** Adapter over io.reactivex.Observer under the short method names that the callers use. */
    public static final class Downstream {
        public final Observer<Object> observer;

        public Downstream(Observer<Object> observer) {
            this.observer = observer;
        }

        /** onError. */
        public void a(Throwable error) {
            observer.onError(error);
        }

        /** onNext. */
        public void b(Object item) {
            observer.onNext(item);
        }
    }
}
