/*
 * Sets up UI tracing support. The constructor creates a dispatch watcher and a lifecycle watcher,
 * each given this object as its callback, and builds a TraceManager from the experiments
 * threshold. It also calls the CoreServices database-cache and settings-store getters and fetches
 * a tagged executor while holding the lock on CoreServices.class. The timestamp, visibility and
 * state callbacks have empty bodies, so events delivered to this object have no effect.
 */
package trace;

import app.common.CoreServices;
import app.session.CoreHelper;
import app.tracing.TimeListener;
import diagnostics.DiagnosticsReporter;
import executor.ExecutorProvider;
import experiments.ExperimentsApi;
import traces.TraceManager;
import watchers.DispatchWatcher;
import watchers.LifecycleWatcher;
import watchers.WatcherCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class UiTraceHandler implements TimeListener, WatcherCallback {
    private static final String EXECUTOR_TAG = "CustomUiTraceHandler";
    public final DiagnosticsReporter callback;
    public WeakReference<DispatchWatcher> dispatchRef;
    public WeakReference<LifecycleWatcher> lifecycleRef;
    public final TraceManager traceManager;
    public final Executor executor;

    public UiTraceHandler(CoreHelper beginCallback, ExperimentsApi experiments, DiagnosticsReporter callback) {
        this.callback = callback;
        // Only weak references to the watchers are stored here, so they can be garbage-collected
        // unless something else holds them.
        this.dispatchRef = new WeakReference<>(new DispatchWatcher(this));
        this.lifecycleRef = new WeakReference<>(new LifecycleWatcher(this));
        float dispatchThreshold = experiments.getThreshold();
        traceManager = new TraceManager(this, dispatchThreshold);
        CoreServices.getDbCache();
        CoreServices.getSettingsStore();

        // The executor is looked up while holding the same class lock that guards CoreServices.
        synchronized (CoreServices.class) {
            executor = ExecutorProvider.getExecutor(EXECUTOR_TAG);
        }
    }

    @Override
    public void onTimestamp(long timestampNanos) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onStateChanged(int state) {
    }
}
