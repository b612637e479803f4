package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Passes a value downstream only when it differs from the last one passed, as told by
 * areEquivalent; the first value always passes. The last value is kept in previous, one per
 * collection.
 */
public final class j_2 implements FlowCollector {
    private static final Object NO_VALUE = new Object();
    public final Ref.ObjectRef previous;
    public final FlowCollector downstream;
    public final Function2 areEquivalent;

    public j_2(Ref.ObjectRef previous, FlowCollector downstream, Function2 areEquivalent) {
        if (previous.element == null) {
            previous.element = NO_VALUE;
        }
        this.previous = previous;
        this.downstream = downstream;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = previous.element;
        if (last == NO_VALUE || !((Boolean) areEquivalent.invoke(last, value))) {
            previous.element = value;
            Object result = downstream.emit(value, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
