/*
 * Saved state for a suspended DiscountFeedFragment.collectStep, holding its iterator, binding,
 * owner and current element between suspensions. Resuming stores the result and calls collectStep
 * again with this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectSuspendContinuation extends ContinuationImpl {
    public Iterator iterator;
    public ProducerBinding binding;
    public DiscountFeedFragment owner;
    public Serializable value;
    public Object payload;
    public Object element;
    public Object result;
    public int label;
    public final DiscountFeedFragment store;

    public CollectSuspendContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume in the sign bit without clearing the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.store.collectStep(this);
    }
}
