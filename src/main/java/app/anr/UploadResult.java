package app.anr;

/**
 * A report whose upload a RequestCallback is told about: on failure the callback gets the report
 * back.
 */
public interface UploadResult {
}
