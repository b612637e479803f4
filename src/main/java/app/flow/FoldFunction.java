/*
 * Shared two-argument step functions, one singleton per $arity code, used mostly to fold coroutine
 * contexts and their elements. combine dispatches on the code, and invoke forwards to combine, so
 * one object serves as both a Combiner and a Function2. foldContext holds the context-merging rule
 * used by codes 2 and 3. The other codes close a scope's job with a cause, join element names with
 * commas, count elements, keep or log a value, or find and copy elements that must be copied for
 * children.
 */
package app.flow;

import app.callbacks.Combiner;
import app.core.AppUtils;
import app.core.Markers;
import kotlin.Unit;
import context.CombinedContext;
import context.ContextElement;
import kotlin.coroutines.CoroutineContext;
import context.CoroutineElement;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import jobs.ChannelBase;
import jobs.ChannelState;
import jobs.CloseToken;
import logging.IbgLogger;
import sdk.InstabugCore;

import java.util.concurrent.CancellationException;

public final class FoldFunction extends Lambda implements Combiner, kotlin.jvm.functions.Function2 {
    /**
     * combine looks only at the code, so reduceContext and reduceContextElements act the same way.
     * reduceLast, with code 8, falls through to returning its first argument.
     */
    public static final FoldFunction reduceContext = new FoldFunction(2);
    public static final FoldFunction reduceContextElements = new FoldFunction(3);
    public static final FoldFunction reduceCount = new FoldFunction(5);
    public static final FoldFunction reduceIdentity = new FoldFunction(6);
    public static final FoldFunction reduceInitial = new FoldFunction(0);
    public static final FoldFunction reduceLast = new FoldFunction(8);
    public static final FoldFunction reduceLength = new FoldFunction(1);
    public static final FoldFunction reduceNull = new FoldFunction(7);
    public static final FoldFunction reduceTrue = new FoldFunction(4);
    /** Folds to true once an element that must be copied for child coroutines is met. */
    public static final FoldFunction HAS_ELEMENT = new FoldFunction(9);
    /** Adds each element to the context, copying those that must be copied for children. */
    public static final FoldFunction MERGE = new FoldFunction(10);
    /**
     * Selects the branch in combine and in foldContext.
     */
    public final int $arity;

    public FoldFunction(int arity) {
        super(2);
        this.$arity = arity;
    }

    public final CoroutineContext foldContext(CoroutineElement element, CoroutineContext acc) {
        switch (this.$arity) {
            case 2: {
                AppUtils.requireNonNullParameter(acc, "acc");
                AppUtils.requireNonNullParameter(element, "element");
                // Removing the element's own key first means an older element with the same key is
                // replaced rather than kept twice.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left, the element alone becomes the result.
                if (minusKey == emptyContext) {
                    return element;
                }
                InstabugCore key = InstabugCore.KEY;
                ContextElement interceptor = (ContextElement) minusKey.get(key);
                if (interceptor == null) {
                    return new CombinedContext(element, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(key);
                return minusKey2 == emptyContext ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
            }
            default:
                // Codes other than 2 use the context's own plus.
                return acc.plus(element);
        }
    }

    /** The same step as combine, for folds over a coroutine context. */
    @Override
    public final Object invoke(Object first, Object second) {
        return combine(first, second);
    }

    @Override
    public final Object combine(Object first, Object second) {
        switch (this.$arity) {
            case 0: {
                ScopeBase scopeBase = (ScopeBase) first;
                Throwable th = (Throwable) second;
                AppUtils.requireNonNullParameter(scopeBase, "msg");
                // Only a ScopedContext is acted on; any other scope just returns Unit.
                if (scopeBase instanceof ScopedContext) {
                    ScopedContext scopedContext = (ScopedContext) scopeBase;
                    // A null throwable is replaced by a cancellation, so the job is closed with a
                    // non-null cause.
                    Throwable cause = th == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : th;
                    ChannelBase channelBase = (ChannelState) scopedContext.job;
                    // Throws NullPointerException here if the job is null.
                    channelBase.getClass();
                    CloseToken closeToken = new CloseToken(cause, false);
                    Object state;
                    // Repeats the completion attempt for as long as it asks for a retry
                    do {
                        // The loop condition reduces to state == Markers.RETRY, so SUCCESS,
                        // FAILURE or any other marker ends it. The tail is read again on every
                        // attempt.
                        state = channelBase.trySend(channelBase.getTail(), closeToken);
                    } while (state != Markers.SUCCESS && state != Markers.FAILURE && state == Markers.RETRY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) first;
                CoroutineElement element = (CoroutineElement) second;
                AppUtils.requireNonNullParameter(str, "acc");
                AppUtils.requireNonNullParameter(element, "element");
                // For example, acc "" with element X gives "X", and acc "X" with element Y gives
                // "X, Y".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            case 2:
                // For codes 2 and 3, combine receives the accumulator first, and foldContext
                // receives the element first, so the arguments are swapped here.
                return foldContext((CoroutineElement) second, (CoroutineContext) first);
            case 3:
                return foldContext((CoroutineElement) second, (CoroutineContext) first);
            case 4:
                // Code 4 ignores the element and returns the accumulated flag unchanged.
                return Boolean.valueOf(((Boolean) first).booleanValue());
            case 5:
                // Code 5 adds one per call, so folding three elements from 0 gives 3.
                return Integer.valueOf(((Number) first).intValue() + 1);
            case 9:
                // Once the flag is true, it stays true for the rest of the fold.
                return Boolean.valueOf(((Boolean) first).booleanValue() || second instanceof kotlinx.coroutines.CopyableThreadContextElement);
            case 10:
                if (second instanceof kotlinx.coroutines.CopyableThreadContextElement) {
                    // The copy made for the child is added in place of the element itself.
                    return ((CoroutineContext) first).plus(((kotlinx.coroutines.CopyableThreadContextElement) second).copyForChild());
                }
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 6:
                return first;
            case 7:
                // Code 7 logs the first argument and returns null.
                IbgLogger.log(first);
                return null;
            default:
                return first;
        }
    }
}
