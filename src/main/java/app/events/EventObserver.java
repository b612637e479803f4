package app.events;

/**
 * Receives the SDK's events.
 */
public interface EventObserver {
    void onEvent(Object event);
}
