package app.eventloop;

import java.util.concurrent.CancellationException;

import app.core.ThreadContextSupport;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.Job;

/**
 * A continuation that resumes its delegate through a dispatcher: when the dispatcher needs it, the
 * state to resume with is kept in f and this task is dispatched; otherwise the delegate is resumed
 * on the caller's thread, through the thread's event loop so that nested resumes queue instead of
 * nesting.
 */
public class DispatchedContinuation implements Continuation<Object>, Task {
    /** Resume mode: the result is delivered even when the job was cancelled meanwhile. */
    public static final int MODE_ATOMIC = 0;
    /** Resume mode: a cancelled job turns the result into its cancellation. */
    public static final int MODE_CANCELLABLE = 1;

    /** The dispatcher that decides where the delegate is resumed. */
    public final TaskDispatcher d;
    /** The continuation that is resumed. */
    public final Continuation e;
    /** The count or the only element of the delegate context's thread elements. */
    public final Object g;
    /** The state waiting to be delivered by run(); UNDEFINED when there is none. */
    public Object f;
    /** How the pending state is delivered (MODE_ATOMIC or MODE_CANCELLABLE). */
    public int c;

    private static final Object UNDEFINED = new Object();

    public DispatchedContinuation(TaskDispatcher dispatcher, Continuation continuation) {
        this.d = dispatcher;
        this.e = continuation;
        this.g = ThreadContextSupport.threadContextElements(continuation.getContext());
        this.f = UNDEFINED;
        this.c = MODE_ATOMIC;
    }

    @Override
    public CoroutineContext getContext() {
        return e.getContext();
    }

    /**
     * Resumes the delegate with result whether or not its job was cancelled: dispatched when the
     * dispatcher needs it, else on this thread's event loop.
     */
    @Override
    public void resumeWith(Object result) {
        Object state = toState(result);
        if (d.isDispatchNeeded()) {
            f = state;
            c = MODE_ATOMIC;
            d.dispatch(getContext(), this);
            return;
        }
        TaskQueueLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // An unconfined loop already runs on this thread: queue the resume instead of nesting it.
        if (eventLoop.packedCount >= 4294967296L) {
            f = state;
            c = MODE_ATOMIC;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            resumeInContext(result);
            while (eventLoop.processNextTask()) {
            }
        } catch (Throwable error) {
            h(error, null);
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }

    /** Delivers the pending state to the delegate; a cancelled job wins in cancellable mode. */
    @Override
    public void run() {
        Object state = f;
        f = UNDEFINED;
        try {
            if (state == UNDEFINED) {
                throw new IllegalStateException("No state to resume with");
            }
            if (c == MODE_CANCELLABLE) {
                Job job = (Job) getContext().get(Job.Key);
                if (job != null && !job.isActive() && !(state instanceof CompletedExceptionally)) {
                    CancellationException cause = job.getCancellationException();
                    a(state, cause);
                    resumeInContext(ResultKt.createFailure(cause));
                    return;
                }
            }
            resumeInContext(toResult(state));
        } catch (Throwable error) {
            h(error, null);
        }
    }

    /**
     * A result that was ready when the job got cancelled is dropped: a result given with an
     * onCancellation handler has that handler run with the cause.
     */
    public void a(Object state, Throwable cause) {
        if (state instanceof CompletedWithCancellation) {
            ((CompletedWithCancellation) state).onCancellation.transform(cause);
        }
    }

    /**
     * A failure in the resume machinery itself (not in the coroutine's code): it goes to the
     * context's exception handler, with finallyException attached when there is one.
     */
    public void h(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        Throwable cause = exception != null ? exception : finallyException;
        CoroutinesInternalError reason = new CoroutinesInternalError(
                "Fatal exception while resuming " + this, cause);
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), reason);
    }

    /** Resumes the delegate with its thread-context elements installed on this thread. */
    private void resumeInContext(Object result) {
        CoroutineContext context = e.getContext();
        Object oldValue = ThreadContextSupport.updateThreadContext(context, g);
        try {
            e.resumeWith(result);
        } finally {
            ThreadContextSupport.restoreThreadContext(context, oldValue);
        }
    }

    private static Object toState(Object result) {
        Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        return exception == null ? result : new CompletedExceptionally(exception, false);
    }

    private static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        if (state instanceof CompletedWithCancellation) {
            return ((CompletedWithCancellation) state).result;
        }
        return state;
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + d + ", " + e + ']';
    }
}
