package app.eventloop;

import kotlin.coroutines.CoroutineContext;

/** Runs tasks handed to it, on whatever thread or loop it stands for. */
public abstract class TaskDispatcher {
    public abstract void dispatch(Runnable task);

    /**
     * Whether a resume must go through dispatch rather than run on the caller's thread. A
     * dispatcher that may run work in place (an unconfined one) answers false.
     */
    public boolean isDispatchNeeded() {
        return true;
    }

    /** Dispatches a task of a coroutine running in context; the context does not change where. */
    public void dispatch(CoroutineContext context, Runnable task) {
        dispatch(task);
    }
}
