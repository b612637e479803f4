/*
 * Saved state for a suspended UpdateHandler.handle call. Resuming records the result and calls
 * handle again, with null as its first argument and this continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateHandler handler;

    public HandlerContinuation(UpdateHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and keeps the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
