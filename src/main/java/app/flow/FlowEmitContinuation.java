/*
 * Saved state for a suspended FlowEmitter.emitAll, keeping an iterator and a payload between
 * suspensions. On resume, the value is recorded and emitAll is called again, with null for both
 * data arguments and this object as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import streams.FlowEmitter;

import java.io.Serializable;
import java.util.Iterator;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object value;
    public Serializable payload;
    public int label;
    public final FlowEmitter flowEmitter;

    public FlowEmitContinuation(FlowEmitter flowEmitter, Continuation completion) {
        super(completion);
        this.flowEmitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resume; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return FlowEmitter.emitAll(this.flowEmitter, null, null, this);
    }
}
