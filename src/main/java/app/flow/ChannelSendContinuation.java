/*
 * Saved state for a suspended call to DiscountFeedFragment.sendStep. Resuming stores the resume
 * value and calls sendStep again with this continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSendContinuation extends ContinuationImpl {
    public Object value;
    public DiscountFeedFragment owner;
    public int label;
    public final DiscountFeedFragment store;

    public ChannelSendContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume, and the lower bits keep the saved step number.
        this.label |= Integer.MIN_VALUE;
        return this.store.sendStep(this);
    }
}
