package app.base;

import android.os.Looper;

/**
 * Base of the presenters and components that work for a host (a screen, or the service that owns
 * a component). The host is held in {@link #host}; as a screen presenter it is also reachable
 * weakly through {@link mvp.Presenter#viewReference}.
 */
public abstract class Presenter extends mvp.Presenter {

    public Object host;

    protected Presenter(Object host) {
        super(host);
        this.host = host;
    }

    /** Throws unless called off the main thread; subclasses check their own worker thread. */
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
