/*
 * Saved state for a suspended call to the static DiscountFeedFragment.storeSuspendStep, holding a
 * mutex, the store and an intermediate value between suspensions. Resuming records the result and
 * calls the static step again with the owner, null and this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jobs.SharedState;

public final class StoreSuspendContinuation extends ContinuationImpl {
    public SharedState mutex;
    public DiscountFeedFragment store;
    public Object value;
    public Object result;
    public int label;
    public final DiscountFeedFragment owner;

    public StoreSuspendContinuation(DiscountFeedFragment owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return DiscountFeedFragment.storeSuspendStep(this.owner, null, this);
    }
}
