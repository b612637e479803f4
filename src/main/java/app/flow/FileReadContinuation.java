/*
 * Saved state for a suspended DiscountFeedFragment.readStep, keeping the owner and the open input
 * stream between suspensions. On resume, the result is recorded and readStep is called again with
 * this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
    public DiscountFeedFragment owner;
    public FileInputStream stream;
    public Object value;
    public int label;
    public final DiscountFeedFragment store;

    public FileReadContinuation(DiscountFeedFragment store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resume while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.store.readStep(this);
    }
}
