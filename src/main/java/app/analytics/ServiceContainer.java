/*
 * Base for components that reach the scheduler and sibling services through the StoreFilter host,
 * casting super.host on every call. checkOnWorkerThread first requires the scheduler to have been
 * created, then lets it verify the current thread. The getters for eventService, metrics,
 * debugService and mainThreadService pass the field to StoreFilter.checkInitialized before
 * returning it, while getAnalytics and getServiceClient delegate to StoreFilter methods.
 */
package app.analytics;

import app.base.Presenter;

/**
 * Base for components that reach sibling services through the owning StoreFilter.
 */
public abstract class ServiceContainer extends Presenter {

    @Override
    public final void checkOnWorkerThread() {
        Scheduler scheduler = ((StoreFilter) super.host).scheduler;
        StoreFilter.checkCreated(scheduler);
        scheduler.verifyWorkerThread();
    }

    // ------------------------------------------------------------------ //
    //  Back-references to sibling services on the StoreFilter:             //
    // ------------------------------------------------------------------ //

    public final EventService getEventService() {
        EventService eventService = ((StoreFilter) super.host).eventService;
        StoreFilter.checkInitialized(eventService);
        return eventService;
    }

    public final AnimatorEndListener getAnalytics() {
        // No checkInitialized call is made here; the result comes straight from
        // StoreFilter.analytics().
        return ((StoreFilter) super.host).analytics();
    }

    public final ServiceClient getServiceClient() {
        return ((StoreFilter) super.host).serviceClient();
    }

    public final StoreListFragment getMetrics() {
        StoreListFragment metrics = ((StoreFilter) super.host).metrics;
        StoreFilter.checkInitialized(metrics);
        return metrics;
    }

    public final DebugService getDebugService() {
        StoreFilter storeFilter = (StoreFilter) super.host;
        StoreFilter.checkInitialized(storeFilter.debugService);
        return storeFilter.debugService;
    }

    public final MainThreadService getUploadService() {
        MainThreadService mainThreadService = ((StoreFilter) super.host).mainThreadService;
        StoreFilter.checkInitialized(mainThreadService);
        return mainThreadService;
    }

    protected ServiceContainer() {
        super(0);
    }
}
