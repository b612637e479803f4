package scheduling;

import java.util.concurrent.Executor;

import app.dispatch.DelegatingCallback;

/**
 * Makes sure every transport context that still has events stored gets an upload scheduled, e.g.
 * after the app starts again: the contexts are read from eventStore (a storage.LocalEventStore)
 * and handed to scheduler (a WorkDispatcher), on executor.
 */
public final class WorkRescheduler {
    public final Object eventStore;
    public final Object scheduler;
    private final Executor executor;

    public WorkRescheduler(storage.LocalEventStore eventStore, WorkDispatcher scheduler, Executor executor) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public void ensureContextsScheduled() {
        executor.execute(() -> new DelegatingCallback(this, 0).processTransportContexts());
    }
}
