package handlers;

import targets.SyncTarget;

/**
 * Deals with a sync target on the handler's thread.
 */
public interface HandlerWrapper {
    void handle(SyncTarget target);
}
