/*
 * Holds one process-wide hub, made on the first getInstance call, whose constructor builds the
 * log, the scheduler and each service component in a fixed order. Each component's constructor
 * bumps componentsCreated, and its initialize() bumps componentsInitialized and marks it ready.
 * The accessors return a component only after checkInitialized proves that it exists and was
 * initialized.
 */
package app.analytics;

import android.content.Context;

/**
 * The measurement service hub: it makes its components once, in dependency order, and hands
 * them to each other. checkCreated and checkInitialized guard the lookups.
 */
public final class StoreFilter {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a reference to a hub
     * whose constructor has not finished.
     */
    private static volatile StoreFilter instance;

    public final Context context;
    public final Scheduler scheduler;
    public final AnalyticsLog log;
    /** The log as the install referrer code reads it. */
    public final RatingCheckContinuation logger;
    public final EventService eventService;
    public final StoreListFragment metrics;
    public final DebugService debugService;
    public final MainThreadService mainThreadService;
    private final AnimatorEndListener analytics;
    private final ServiceClient serviceClient;
    private int componentsCreated;
    private int componentsInitialized;

    private StoreFilter(Context context) {
        // Prefers the application context, because the static instance outlives any one caller's
        // context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.scheduler = new Scheduler();
        this.log = new AnalyticsLog();
        this.logger = new RatingCheckContinuation(new BarcodeFragment());
        // Each component is made and then initialized before the next one, so a later constructor
        // can already look up an earlier component. Calling initialize() a second time throws.
        this.metrics = new StoreListFragment(this);
        this.metrics.initialize();
        this.debugService = new DebugService(this);
        this.debugService.initialize();
        this.mainThreadService = new MainThreadService(this);
        this.mainThreadService.initialize();
        this.eventService = new EventService(this);
        this.eventService.initialize();
        this.analytics = new AnimatorEndListener(this);
        this.analytics.initialize();
        this.serviceClient = new ServiceClient(this);
        this.serviceClient.initialize();
    }

    /**
     * Only the first call's context is used; later calls get the same hub whatever context they
     * pass.
     */
    public static StoreFilter getInstance(Context context) {
        if (instance == null) {
            synchronized (StoreFilter.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a hub.
                    instance = new StoreFilter(context);
                }
            }
        }
        return instance;
    }

    /**
     * Called from the ServiceComponent constructor, on the thread that builds the hub.
     */
    final void componentCreated() {
        this.componentsCreated++;
    }

    final void componentInitialized() {
        this.componentsInitialized++;
    }

    /**
     * For example, before analytics.initialize() has run, this throws "Component not initialized".
     */
    public final AnimatorEndListener analytics() {
        checkInitialized(this.analytics);
        return this.analytics;
    }

    public final ServiceClient serviceClient() {
        checkInitialized(this.serviceClient);
        return this.serviceClient;
    }

    /** Throws unless the component exists. */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws unless the log or scheduler exists; both are ready once created. */
    public static void checkInitialized(Object component) {
        checkCreated(component);
    }

    /** Throws unless the component exists and has been initialized. */
    public static void checkInitialized(ServiceComponent component) {
        // This null check repeats checkCreated's message, so a missing component reads the same
        // under both overloads.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
