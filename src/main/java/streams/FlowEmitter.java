package streams;

import app.flow.FlowEmitContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;

/**
 * Emits every element of a sequence to a collector, in order, waiting for each emission before
 * the next. The collector and the elements are kept here, so a suspended emitAll can go on.
 */
public final class FlowEmitter {
    public FlowCollector collector;
    public Iterable elements;

    public FlowEmitter(FlowCollector collector, Iterable elements) {
        this.collector = collector;
        this.elements = elements;
    }

    /**
     * Emits the elements (those given, else the emitter's) to the collector (the one given, else
     * the emitter's). Called again with its FlowEmitContinuation after a suspended emission.
     */
    public static Object emitAll(FlowEmitter emitter, FlowCollector collector, Iterable elements, Continuation continuation) {
        FlowEmitContinuation state;
        if (continuation instanceof FlowEmitContinuation && ((FlowEmitContinuation) continuation).flowEmitter == emitter
                && (((FlowEmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (FlowEmitContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(state.value);
        } else {
            state = new FlowEmitContinuation(emitter, continuation);
            if (collector != null) {
                emitter.collector = collector;
            }
            if (elements != null) {
                emitter.elements = elements;
            }
            state.iterator = emitter.elements.iterator();
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator = state.iterator;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            state.label = 1;
            if (emitter.collector.emit(element, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
