package app.upload;

/**
 * The uploader's hold on the event store that it reads its batches from.
 */
public class StoreHost {
    public final Object store;

    public StoreHost(Object store) {
        this.store = store;
    }
}
