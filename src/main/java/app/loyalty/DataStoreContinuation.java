/*
 * Resume state for v_2.i: it keeps the resumed result, sets the sign bit of label (state 1 becomes
 * 0x80000001) and calls i again with itself.
 */
package app.loyalty;

import app.flow.v_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final v_2 owner;

    public DataStoreContinuation(v_2 v_2Var, Continuation continuation) {
        super(continuation);
        this.owner = v_2Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
