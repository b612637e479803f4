package iq;

import io.reactivex.disposables.Disposable;

/**
 * Adapter: one connection of a shared (ref-counted) stream over RxJava 2; disposing it ends the
 * connection.
 */
public final class y_2 implements Disposable {
    public final Disposable connection;

    public y_2(Disposable connection) {
        this.connection = connection;
    }

    @Override
    public void dispose() {
        connection.dispose();
    }

    @Override
    public boolean isDisposed() {
        return connection.isDisposed();
    }
}
