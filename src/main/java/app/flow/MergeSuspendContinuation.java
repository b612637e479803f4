/*
 * Saved state for a suspended DiscountFeedFragment.mergeStep, holding two intermediate values and
 * the owner between suspensions. On resume, the result is stored and mergeStep is called again
 * with this object and two null arguments.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeSuspendContinuation extends ContinuationImpl {
    public Object first;
    public DiscountFeedFragment owner;
    public Object second;
    public Object result;
    public int label;
    public final DiscountFeedFragment store;

    public MergeSuspendContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; the lower bits keep the saved step number.
        this.label |= Integer.MIN_VALUE;
        return this.store.mergeStep(this, null, null);
    }
}
