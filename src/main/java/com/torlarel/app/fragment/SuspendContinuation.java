/*
 * Continuation holding the result and step label of RedeemPatronFragment.promptRatingIfEligible,
 * re-entering that function when resumed.
 */
package com.torlarel.app.fragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public RedeemPatronFragment delegate;
    public final RedeemPatronFragment owner;
    public Object result;
    public int label;

    public SuspendContinuation(RedeemPatronFragment fragment, Continuation continuation) {
        super(continuation);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the suspend function that this call is a resumption, so it
        // reuses this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return RedeemPatronFragment.promptRatingIfEligible(this.owner, this);
    }
}
