package app.reporting;

/**
 * Logs an error (a Throwable) that a background load ran into.
 */
public interface ErrorHandler {

    void logError(Object error);
}
