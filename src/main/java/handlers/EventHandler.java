package handlers;

/**
 * Told of each new value of a state that it watches.
 */
public interface EventHandler {
    void onStateChanged(Object state);
}
