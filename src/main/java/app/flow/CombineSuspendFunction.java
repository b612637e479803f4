/*
 * Two-argument suspend lambda that tests whether a flow state is still the one captured as owner.
 * combine builds a fresh copy through create, with the given state stored in value, and runs
 * invokeSuspend on it at once. The answer is true only when owner is neither IdleState nor
 * FailedState and the given state is that same instance.
 */
package app.flow;

import app.callbacks.Combiner;
import app.coroutine.intrinsics.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombineSuspendFunction extends SuspendLambda implements Combiner {
    public Object value;
    public final FlowState owner;

    public CombineSuspendFunction(FlowState owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each stored state in its own object, so separate calls
        // never share value.
        CombineSuspendFunction combineSuspendFunction = new CombineSuspendFunction(this.owner, continuation);
        combineSuspendFunction.value = obj;
        return combineSuspendFunction;
    }

    @Override
    public final Object combine(Object state, Object continuation) {
        return ((CombineSuspendFunction) create((FlowState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any comparison is made.
        kotlin.ResultKt.throwOnFailure(obj);
        FlowState current = (FlowState) this.value;
        FlowState expected = this.owner;
        // The comparison uses reference identity, so an equal but separate state object gives
        // false. An owner in FailedState gives false even when the same object is passed.
        return Boolean.valueOf(!(expected instanceof IdleState) && !(expected instanceof FailedState) && current == expected);
    }
}
