package xp;

import io.reactivex.observables.ConnectableObservable;
import iq.y_2;

/**
 * Adapter: a connectable source over RxJava 2's ConnectableObservable that can drop its current
 * connection; n(connection) ends that connection if it is still the current one.
 */
public final class h_2 implements k_2 {
    public final ConnectableObservable<?> source;
    private y_2 current;

    public h_2(ConnectableObservable<?> source) {
        this.source = source;
    }

    /** Connects the source; the connection can later be reset with n. */
    public synchronized y_2 connect() {
        if (current == null || current.isDisposed()) {
            current = new y_2(source.connect());
        }
        return current;
    }

    /** Resets the source when connection is the current one. */
    public synchronized void n(y_2 connection) {
        if (connection != null && connection == current) {
            current.dispose();
            current = null;
        }
    }
}
