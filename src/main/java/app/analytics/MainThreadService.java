/*
 * Service component that lazily creates an ib_2 handler bound to the main looper, alongside a
 * dispatcher, a task runner and an ObjectHolder that are each built with this service.
 * shouldInitialize() returns false.
 */
package app.analytics;

import android.os.Looper;

import com.google.android.gms.internal.measurement.ib_2;

import app.dispatch.ActionDispatcher;

/**
 * Holds a handler bound to the main looper, created on demand.
 */
public final class MainThreadService extends ServiceComponent {
    public ib_2 mainHandler;

    public final ActionDispatcher scheduler;
    public final app.runner.TaskRunner taskRunner;
    public final app.state3.ObjectHolder listener;

    public MainThreadService(StoreFilter storeFilter) {
        super(storeFilter);
        this.scheduler = new ActionDispatcher(this, 11);
        this.taskRunner = new app.runner.TaskRunner(this);
        this.listener = new app.state3.ObjectHolder(this);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    public final void initMainHandler() {
        checkOnWorkerThread();
        // Must be called on the worker thread; later calls reuse the first handler instead of
        // creating another.
        if (this.mainHandler == null) {
            this.mainHandler = new ib_2(Looper.getMainLooper());
        }
    }
}
