package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that turns each stored preference value of its source into a state. Mode 1: whether a
 * loyalty user card is stored (a non-empty card JSON gives true). Mode 2: the stored redeem count
 * as a Long, 0 before the first visit.
 */
public final class w_2 implements Flow {
    public final Flow source;
    public final int mode;

    public w_2(Flow source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    public final Object toState(Object value) {
        if (this.mode == 1) {
            return Boolean.valueOf(value instanceof String && !((String) value).isEmpty());
        }
        return Long.valueOf(value instanceof Number ? ((Number) value).longValue() : 0L);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each value is handed on in the caller's continuation, so a suspended emit suspends this
        // collection too.
        return this.source.collect(new StateCollector(this, collector), continuation);
    }

    /** Passes each source value on as its state. */
    public static final class StateCollector implements FlowCollector {
        public final w_2 flow;
        public final FlowCollector downstream;

        public StateCollector(w_2 flow, FlowCollector downstream) {
            this.flow = flow;
            this.downstream = downstream;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            return this.downstream.emit(this.flow.toState(value), continuation);
        }
    }
}
