package app.analytics;

/**
 * The metrics component of the measurement hub.
 */
public final class StoreListFragment extends ServiceComponent {

    public StoreListFragment(StoreFilter storeFilter) {
        super(storeFilter);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }
}
