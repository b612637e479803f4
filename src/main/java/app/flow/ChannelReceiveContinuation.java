/*
 * Saved state for a suspended call to DiscountFeedFragment.receiveStep. On resume, invokeSuspend
 * records the resume value and calls receiveStep again with this same object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelReceiveContinuation extends ContinuationImpl {
    public DiscountFeedFragment owner;
    public Object value;
    public int label;
    public final DiscountFeedFragment store;

    public ChannelReceiveContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit while keeping the lower bits, which still hold the step number, so the
        // resume can be told apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.store.receiveStep(this);
    }
}
