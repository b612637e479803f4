package app.observers;

import io.reactivex.disposables.Disposable;

/**
 * Adapter: the subscription of a capture over RxJava 2's {@link Disposable}; disposing it stops
 * the capture.
 */
public final class ManagedDisposable implements Disposable {
    public final Disposable delegate;

    public ManagedDisposable(Disposable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
