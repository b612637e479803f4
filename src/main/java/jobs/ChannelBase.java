package jobs;

import app.core.Markers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A result completed at most once. trySend moves it from the state the caller read (getTail) to
 * a final state: SUCCESS when that happened, FAILURE when it was already final (nothing changes),
 * RETRY when another party changed it in between (read getTail again and retry).
 */
public class ChannelBase implements SharedState {
    /** The state while no result has been set. */
    public static final Object ACTIVE = new Object();

    private final AtomicReference<Object> state = new AtomicReference<>(ACTIVE);

    @Override
    public final Object getTail() {
        return this.state.get();
    }

    public final Object trySend(Object expected, Object update) {
        if (expected != ACTIVE) {
            return Markers.FAILURE;
        }
        return this.state.compareAndSet(expected, update) ? Markers.SUCCESS : Markers.RETRY;
    }

    /** True once a value or an error has been set. */
    public final boolean isCompleted() {
        return this.state.get() != ACTIVE;
    }

    /** Sets the value if no result is set yet; false when one already was. */
    public final boolean complete(Object value) {
        Object result;
        do {
            result = trySend(getTail(), value);
        } while (result == Markers.RETRY);
        return result == Markers.SUCCESS;
    }
}
