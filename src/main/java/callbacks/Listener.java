package callbacks;

/**
 * Receives the SDK's events.
 */
public interface Listener {
    void onEvent(Object event);
}
