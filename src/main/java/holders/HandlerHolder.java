package holders;

/**
 * Holds the handler (a handlers.MultiHandler) that a subscriber passes events to.
 */
public final class HandlerHolder implements HolderBase {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
