package rx;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A task posted to a Handler by the main-thread scheduler. Disposing it removes it from the
 * handler's queue; an error it throws goes to RxJavaPlugins.
 */
public final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable delegate;
    private volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void dispose() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
