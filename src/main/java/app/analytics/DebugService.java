package app.analytics;

/**
 * The debug component of the measurement hub.
 */
public final class DebugService extends ServiceComponent {

    public DebugService(StoreFilter storeFilter) {
        super(storeFilter);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }
}
