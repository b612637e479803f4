package app.util;

/**
 * Told, once per listener, that a batch of player events has been delivered; flags says which
 * events the batch held.
 */
public interface EventCallback {
    void handleEvents(Object listener, EventFlags flags);
}
