package events;

/**
 * Subscribed to SDK events: told of each event (onEvent), and runs its own job when posted (run).
 */
public interface EventSubscriber extends Runnable {
    void onEvent(Object event);
}
