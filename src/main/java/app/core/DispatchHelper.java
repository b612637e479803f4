/*
 * Resumes a coroutine continuation with a result. Plain continuations are resumed directly. A
 * DispatchedContinuation first has its result wrapped into a completion state. It then either goes
 * to its dispatcher, is queued on this thread's event loop, or runs in place on that loop with its
 * thread-context elements installed, after which the loop drains its queued tasks.
 */
package app.core;

import app.adapters.CommonAdapters;
import app.callbacks.Transformer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import app.eventloop.CompletedWithCancellation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import app.eventloop.TaskDispatcher;
import app.eventloop.TaskQueueLoop;
import app.eventloop.ThreadLocalEventLoop;
import app.eventloop.UndispatchedCoroutine;
import kotlin.ResultKt;
import extensions.ResultExtensions;
import common.ScreenshotUtilsKt;

import app.eventloop.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.CancellationException;

public abstract class DispatchHelper {
    public static final Symbol undefinedSentinel;
    public static final Symbol reusableClaimedSentinel;

    static {
        undefinedSentinel = new Symbol("UNDEFINED");
        reusableClaimedSentinel = new Symbol("REUSABLE_CLAIMED");
    }

    /**
     * onCancellation may be null; it is kept only when the result is a success.
     */
    public static final void dispatchResume(Continuation continuation, Object result, Transformer onCancellation) {
        if (continuation instanceof DispatchedContinuation == false) {
            continuation.resumeWith(result);
        } else {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Throwable exception = ResultExtensions.exceptionOrNull(result);
            boolean cancelled = false;
            Object state;
            // A success becomes a CompletedWithCancellation if a handler was given, and otherwise
            // stays the raw value; a failure becomes CompletedExceptionally and the handler is
            // dropped.
            if (exception == null) {
                if (onCancellation != null) {
                    state = new CompletedWithCancellation(result, onCancellation);
                } else {
                    state = result;
                }
            } else {
                state = new CompletedExceptionally(exception, false);
            }

            Continuation delegate = dispatched.e;
            dispatched.getContext();
            TaskDispatcher dispatcher = dispatched.d;
            // When the dispatcher needs to run the work elsewhere, the state and c = 1 are stored
            // on the continuation before it is handed over, because the resume happens later.
            if (dispatcher.isDispatchNeeded()) {
                dispatched.f = state;
                dispatched.c = 1;
                dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                TaskQueueLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
                // an unconfined loop is already running on this thread: queue instead of nesting
                if (eventLoop.packedCount >= 4294967296L) {
                    dispatched.f = state;
                    dispatched.c = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // The use count is raised before running in place. Every exit path lowers it
                    // again, including the path where the error handler itself throws.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = (Job) dispatched.getContext().get(CommonAdapters.JOB_KEY);
                        // If the Job is no longer active, the continuation is resumed with the
                        // job's CancellationException, and the delegate never sees the result.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = ((JobSupport) job).getCancellationException();
                            dispatched.a(state, cause);
                            dispatched.resumeWith(ResultKt.createFailure(cause));
                            cancelled = true;
                        }

                        if (!cancelled) {
                            Object countOrElement = dispatched.g;
                            CoroutineContext context = delegate.getContext();
                            // Thread-context elements are installed only for this resume and
                            // restored in the finally block, even if resumeWith throws. When an
                            // undispatched coroutine is found, restoring happens only if its
                            // clearThreadContext returns true.
                            Object oldValue = ThreadContextSupport.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched;
                            if (oldValue != ThreadContextSupport.NO_THREAD_ELEMENTS) {
                                undispatched = ScreenshotUtilsKt.updateUndispatchedCompletion(delegate, context, oldValue);
                            } else {
                                undispatched = null;
                            }

                            try {
                                delegate.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextSupport.restoreThreadContext(context, oldValue);
                                }
                            }
                        }

                        // Runs queued tasks until processNextTask returns false.
                        while (eventLoop.processNextTask()) {
                        }
                    } catch (Throwable error) {
                        try {
                            dispatched.h(error, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        }
    }
}
