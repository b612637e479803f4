package app.analytics;

/**
 * The component through which events and properties are requested from the measurement
 * service; the requests themselves run as tasks (DeferredRunnable, UserPropertiesTask).
 */
public final class EventService extends ServiceComponent {

    public EventService(StoreFilter storeFilter) {
        super(storeFilter);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }
}
