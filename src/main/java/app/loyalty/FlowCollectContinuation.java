/*
 * Resume state for PreferencesCollector.emit: the resumed value is saved, label gets its sign bit
 * (2 reads as 0x80000002), and emit is re-entered with this object; collector is not set here.
 */
package app.loyalty;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final PreferencesCollector owner;

    public FlowCollectContinuation(PreferencesCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
