package app.analytics;

/**
 * The analytics component of the measurement hub, through which app events are recorded.
 */
public final class AnimatorEndListener extends ServiceComponent {

    public AnimatorEndListener(StoreFilter storeFilter) {
        super(storeFilter);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }
}
