package kotlinx.coroutines.internal;

import app.eventloop.ResumableContinuation;

/**
 * A continuation that may hold a cancellable continuation to be used again.
 */
public interface d_2 {
    /** Takes the held continuation, or null when there is none. */
    ResumableContinuation j();
}
