package app.eventloop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that passes its result on to a delegate once, and that can be cancelled before
 * that. resumeMode tells how it was made (1 new, 2 made again for a reusing continuation). A
 * finished or cancelled one can be reset for reuse while no result has been handed on since.
 */
public class ResumableContinuation implements Continuation<Object> {
    private static final int ACTIVE = 0;
    private static final int RESUMED = 1;
    private static final int CANCELLED = 2;

    public final int resumeMode;
    private final Continuation delegate;
    private int state = ACTIVE;
    private boolean reusable = true;

    public ResumableContinuation(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (state != ACTIVE) {
                return;
            }
            state = RESUMED;
            reusable = false;
        }
        delegate.resumeWith(result);
    }

    /** Cancels it unless it has already been resumed; returns whether it was cancelled now. */
    public synchronized boolean cancel() {
        if (state != ACTIVE) {
            return false;
        }
        state = CANCELLED;
        return true;
    }

    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    /** Makes it active again for another use; false when a result was already handed on. */
    public synchronized boolean tryResetForReuse() {
        if (!reusable) {
            return false;
        }
        state = ACTIVE;
        return true;
    }
}
