package app.coroutine.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine frame that runs in a given context. It caches the form of itself that the
 * context's interceptor (dispatcher) produced, in {@link #intercepted}, and hands that form back
 * to the interceptor when the frame completes.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext context;
    /** Null until first intercepted; then the dispatched form (or this frame itself). */
    public Continuation intercepted;

    protected ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    protected ContinuationImpl(Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                interceptor.releaseInterceptedContinuation(intercepted);
            }
        }
        // The frame is done; it is not intercepted again.
        this.intercepted = this;
    }
}
