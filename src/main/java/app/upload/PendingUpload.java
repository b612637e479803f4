package app.upload;

/**
 * A stored report waiting to be uploaded, with its state (0 new, 1 uploading, 2 failed,
 * 3 logs sent) and how often it was tried.
 */
public final class PendingUpload {
    public final String id;
    public volatile int state;
    public volatile int attempts;

    public PendingUpload(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
