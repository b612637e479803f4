/*
 * Upload trigger scheduled through DelayedRunnable: when execute() runs it has the uploader verify
 * it is ready, logs a verbose line, then starts the stored upload task.
 */
package app.analytics;

/**
 * Delayed runnable that starts an upload.
 */
public final class DelayedUploadTask extends DelayedRunnable {
    public final Uploader uploader;
    public final UploadTask uploadTask;

    public DelayedUploadTask(Uploader uploader, StoreFilter storeFilter, UploadTask task) {
        super(storeFilter);
        this.uploader = uploader;
        this.uploadTask = task;
    }

    @Override
    public final void execute() {
        this.uploader.verifyReady();
        this.uploader.logger().verbose.log("Starting upload from DelayedRunnable");
        this.uploadTask.startUpload();
    }
}
