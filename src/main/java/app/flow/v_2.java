/*
 * Carries out one preference write or read against a Preferences DataStore as a hand-written
 * suspend state machine. Each call first decides whether it is resuming: a continuation of the
 * matching type, owned by this instance, with the sign bit of its label set, is reused after that
 * bit is cleared; anything else starts a fresh state that wraps the caller's continuation. The
 * label then picks the step: 0 starts the store call, and 1 picks up its result.
 */
package app.flow;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.loyalty.DataStoreContinuation;
import app.loyalty.DataStoreReadContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One preference of a data store, written (mode 0) or read once (mode 1) through the suspend call
 * i. Mode 0 stores the given value under the key (null removes it) and answers Unit; mode 1 answers
 * the value now stored under the key, or null. A write suspends in a DataStoreContinuation, a read
 * in a DataStoreReadContinuation; on resume i is called again with that state.
 */
public final class v_2 {
    public final DataStore store;
    public final Preferences.Key key;
    /**
     * Only 0 selects the write path; every other value reads.
     */
    public final int mode;

    public v_2(DataStore store, Preferences.Key key, int mode) {
        this.store = store;
        this.key = key;
        this.mode = mode;
    }

    /**
     * value matters only in mode 0; a read ignores it.
     */
    public final Object i(Object value, Continuation continuation) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.mode == 0) {
            DataStoreContinuation state;
            if (continuation instanceof DataStoreContinuation && ((DataStoreContinuation) continuation).owner == this
                    && (((DataStoreContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (DataStoreContinuation) continuation;
                // Clearing the sign bit turns a resume label such as Integer.MIN_VALUE + 1 back
                // into 1, the step after the suspended edit.
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new DataStoreContinuation(this, continuation);
            }
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(state.result);
                    Preferences.Key key = this.key;
                    // Runs inside the store's edit transaction, so the removal or set is committed
                    // as one change; value and key are captured from this call.
                    Function2<MutablePreferences, Continuation<? super Unit>, Object> write = (preferences, editContinuation) -> {
                        if (value == null) {
                            preferences.remove(key);
                        } else {
                            preferences.set(key, value);
                        }
                        return Unit.INSTANCE;
                    };
                    // Set before edit so that a resume skips straight to case 1, which only
                    // rethrows a failure from the edit.
                    state.label = 1;
                    if (PreferencesKt.edit(this.store, write, (Continuation) state) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    ResultKt.throwOnFailure(state.result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        DataStoreReadContinuation state;
        if (continuation instanceof DataStoreReadContinuation && ((DataStoreReadContinuation) continuation).owner == this
                && (((DataStoreReadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DataStoreReadContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DataStoreReadContinuation(this, continuation);
        }
        Object snapshot;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.label = 1;
                // first collects a single Preferences snapshot from the data flow and then stops,
                // so later changes are not seen.
                snapshot = FlowKt.first(this.store.getData(), state);
                if (snapshot == suspended) {
                    return suspended;
                }
                break;
            case 1:
                snapshot = state.result;
                ResultKt.throwOnFailure(snapshot);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both directly and after a resume; get gives null when the key has no entry.
        return ((Preferences) snapshot).get(this.key);
    }
}
