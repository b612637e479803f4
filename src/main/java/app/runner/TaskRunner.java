package app.runner;

import app.analytics.MainThreadService;

/**
 * Runs work of a MainThreadService on the main thread, through the handler that the service
 * creates on demand.
 */
public final class TaskRunner {
    public final MainThreadService service;

    public TaskRunner(MainThreadService service) {
        this.service = service;
    }

    /** Posts task to the main looper; like initMainHandler, it must be called on the worker thread. */
    public final boolean post(Runnable task) {
        service.initMainHandler();
        return service.mainHandler.post(task);
    }
}
