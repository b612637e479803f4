package app.events;

/**
 * Told when a check failed.
 */
public interface EventListener {
    void logFailure(Exception exception);
}
