/*
 * Saved state for a suspended DiscountFeedFragment.storeUpdateStep. Resuming calls the step again
 * with this object after storing the resume value.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreUpdateContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public int label;
    public final DiscountFeedFragment store;

    public StoreUpdateContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes into third, while first and second keep values saved before the
        // suspension.
        this.third = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.storeUpdateStep(this);
    }
}
