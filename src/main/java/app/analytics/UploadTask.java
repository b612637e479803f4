package app.analytics;

/**
 * Starts sending the stored measurement data.
 */
public interface UploadTask {

    void startUpload();
}
