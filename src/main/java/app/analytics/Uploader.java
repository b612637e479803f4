package app.analytics;

/**
 * The upload component of the measurement hub; uploads may only start once it is initialized.
 */
public final class Uploader extends ServiceComponent {

    public Uploader(StoreFilter storeFilter) {
        super(storeFilter);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    /** Throws unless the component has been initialized. */
    public final void verifyReady() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
