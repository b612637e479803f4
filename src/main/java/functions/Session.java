package functions;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The initialization session of a data store: the updates that its initializers make are
 * serialized by lock, and once the session is complete no initializer may update any more.
 */
public final class Session {
    public final Mutex lock = MutexKt.Mutex(false);
    private volatile boolean complete;

    public boolean isComplete() {
        return complete;
    }

    /** Ends the session; later updates through it are refused by checkOpen. */
    public void complete() {
        complete = true;
    }

    /** Throws when the session is already complete. */
    public void checkOpen() {
        if (complete) {
            throw new IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.");
        }
    }
}
