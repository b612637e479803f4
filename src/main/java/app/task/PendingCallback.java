package app.task;

import java.util.Collection;

/**
 * A completion callback registered with an owner collection. It is completed at most once:
 * completing clears the callback and removes the entry from its owner, under lock.
 */
public final class PendingCallback {
    public final Object lock = new Object();
    public final Collection owner;
    public Object callback;
    public boolean completed;

    public PendingCallback(Collection owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
