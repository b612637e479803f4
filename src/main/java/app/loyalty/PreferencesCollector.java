/*
 * Runs one suspendable emit as a hand-written state machine. stateFor finds or makes the
 * continuation, and labelOf picks where to resume. The static helpers read and write that
 * continuation's label, result and saved collector, so one body serves all three continuation
 * classes. emit first runs the chosen reader on the default dispatcher through withContext, then
 * passes the decoded object to downstream.emit. Whenever either step suspends, emit returns the
 * suspended marker, and the caller later calls emit again with the same state.
 */
package app.loyalty;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of a repository flow: decodes each stored JSON string with the repository's Gson (off
 * the main thread) and hands the object to the downstream collector. Mode 0 decodes a
 * LoyaltyConfig, 1 an AppVersion and 2 a LoyaltyUserCard; a missing value decodes to null.
 * Each mode keeps its suspended state in its own continuation class (FlowCollectContinuation,
 * FlowEmitContinuation, FlowMapContinuation): label 1 waits for the decoding, label 2 for the
 * downstream emit.
 */
public final class PreferencesCollector implements FlowCollector {
    /**
     * Receives every decoded object; it is copied into the state at label 0 so that a resumed call
     * emits to the same collector.
     */
    public final FlowCollector downstream;
    public final LoyaltyRepository repository;
    /**
     * Chooses both the reader and the continuation class; any value other than 0 and 1 gets the
     * LoyaltyUserCard reader and a FlowMapContinuation.
     */
    public final int mode;

    public PreferencesCollector(FlowCollector downstream, LoyaltyRepository repository, int mode) {
        this.downstream = downstream;
        this.repository = repository;
        this.mode = mode;
    }

    /** The decoding job for one stored string. */
    public final Function2 reader(String json) {
        switch (this.mode) {
            case 0:
                return new LoyaltyConfigReader(this.repository, json, null);
            case 1:
                return new AppVersionReader(this.repository, json, null);
            default:
                return new LoyaltyUserCardReader(this.repository, json, null);
        }
    }

    /** This call's state: the resumed one passed back in, or a fresh one for a new value. */
    private ContinuationImpl stateFor(Continuation continuation) {
        if (continuation instanceof FlowCollectContinuation && this.mode == 0) {
            FlowCollectContinuation state = (FlowCollectContinuation) continuation;
            // A set sign bit in label marks a state handed back on resume; clearing it restores
            // the real label, e.g. Integer.MIN_VALUE + 1 becomes 1. The owner check keeps another
            // collector's state from being taken over.
            if (state.owner == this && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                return state;
            }
        } else if (continuation instanceof FlowEmitContinuation && this.mode == 1) {
            FlowEmitContinuation state = (FlowEmitContinuation) continuation;
            if (state.owner == this && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                return state;
            }
        } else if (continuation instanceof FlowMapContinuation && this.mode == 2) {
            FlowMapContinuation state = (FlowMapContinuation) continuation;
            if (state.owner == this && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                return state;
            }
        }
        // Anything else, such as the caller's own continuation or an unflagged state, gets a fresh
        // state built around the caller's continuation.
        switch (this.mode) {
            case 0:
                return new FlowCollectContinuation(this, continuation);
            case 1:
                return new FlowEmitContinuation(this, continuation);
            default:
                return new FlowMapContinuation(this, continuation);
        }
    }

    /**
     * The accessors cast by class because the three continuation types share no common field
     * access; stateFor only returns one of these three, so the final cast holds.
     */
    private static int labelOf(ContinuationImpl state) {
        if (state instanceof FlowCollectContinuation) {
            return ((FlowCollectContinuation) state).label;
        }
        if (state instanceof FlowEmitContinuation) {
            return ((FlowEmitContinuation) state).label;
        }
        return ((FlowMapContinuation) state).label;
    }

    private static Object resultOf(ContinuationImpl state) {
        if (state instanceof FlowCollectContinuation) {
            return ((FlowCollectContinuation) state).result;
        }
        if (state instanceof FlowEmitContinuation) {
            return ((FlowEmitContinuation) state).result;
        }
        return ((FlowMapContinuation) state).result;
    }

    private static FlowCollector collectorOf(ContinuationImpl state) {
        if (state instanceof FlowCollectContinuation) {
            return ((FlowCollectContinuation) state).collector;
        }
        if (state instanceof FlowEmitContinuation) {
            return ((FlowEmitContinuation) state).collector;
        }
        return ((FlowMapContinuation) state).collector;
    }

    /**
     * The collector is kept at label 1 so a resume after decoding knows where to emit; at label 2
     * it is cleared because case 2 never reads it.
     */
    private static void save(ContinuationImpl state, int label, FlowCollector collector) {
        if (state instanceof FlowCollectContinuation) {
            ((FlowCollectContinuation) state).label = label;
            ((FlowCollectContinuation) state).collector = collector;
        } else if (state instanceof FlowEmitContinuation) {
            ((FlowEmitContinuation) state).label = label;
            ((FlowEmitContinuation) state).collector = collector;
        } else {
            ((FlowMapContinuation) state).label = label;
            ((FlowMapContinuation) state).collector = collector;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ContinuationImpl state = stateFor(continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object decoded;
        FlowCollector collector;
        switch (labelOf(state)) {
            case 0: {
                // A fresh call's result must carry no failure; throwOnFailure rethrows one if it
                // does.
                ResultKt.throwOnFailure(resultOf(state));
                collector = this.downstream;
                save(state, 1, collector);
                // If decoding finishes without suspending, its object comes back directly and
                // control falls through to the emit below.
                decoded = BuildersKt.withContext(Dispatchers.getDefault(), reader((String) value), state);
                if (decoded == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Resumed after decoding: result holds the decoded object, or a failure that
                // throwOnFailure rethrows.
                decoded = resultOf(state);
                ResultKt.throwOnFailure(decoded);
                collector = collectorOf(state);
                break;
            }
            case 2: {
                // Resumed after the downstream emit: only completion or its failure is left to
                // report.
                ResultKt.throwOnFailure(resultOf(state));
                return Unit.INSTANCE;
            }
            default:
                // Any other label means the state was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Label 2 is saved before emitting so that, if downstream suspends, the resume lands in
        // case 2 instead of emitting the same value again.
        save(state, 2, null);
        if (collector.emit(decoded, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
