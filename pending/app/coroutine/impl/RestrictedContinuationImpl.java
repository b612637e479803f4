package app.coroutine.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine frame for the empty context only: it is never intercepted, so it needs no
 * dispatcher.
 */
public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {

    protected RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
