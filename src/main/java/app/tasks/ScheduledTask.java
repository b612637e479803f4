package app.tasks;

/**
 * Hears the failure that a scheduled request ended with and passes it on.
 */
public interface ScheduledTask {

    void rethrowError(Throwable error);
}
