/*
 * Holds resumption state for RedeemFragment.checkRatingPrompt. On resume it keeps the incoming
 * result, sets the sign bit of label and calls checkRatingPrompt again with itself, so the call
 * continues from the state it stored.
 */
package com.torlarel.app.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public RedeemFragment L$0;
    public Object result;
    public int label;
    public final RedeemFragment this$0;

    public SuspendingContinuation(RedeemFragment redeemFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = redeemFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept on this object so the next checkRatingPrompt call can read the resumed value.
        this.result = obj;
        // Flags the call as a resumption for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return RedeemFragment.checkRatingPrompt(this.this$0, this);
    }
}
