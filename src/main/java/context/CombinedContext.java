/*
 * Joins two coroutine contexts into one. get asks element before rest, and fold feeds rest's
 * result into element. minusKey strips a key from both halves and collapses to whichever half
 * stays non-empty.
 */
package context;

import app.flow.FoldFunction;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context of several elements: element in front of the rest. Looking a key up tries
 * element first, then the rest; folding visits the rest first and element last.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext element;
    public final CoroutineContext rest;

    public CombinedContext(CoroutineContext element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        E found = this.element.get(key);
        return found != null ? found : this.rest.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // Rest is folded first and its result becomes element's initial value, so element's
        // entries reach operation last.
        return this.element.fold(this.rest.fold(initial, operation), operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        CoroutineContext newElement = this.element.minusKey(key);
        CoroutineContext newRest = this.rest.minusKey(key);
        // When neither half changed, the same object is returned, so an unchanged context is not
        // reallocated.
        if (newElement == this.element && newRest == this.rest) {
            return this;
        }
        // A half that became empty is dropped rather than kept as an empty side of a pair; e.g.
        // removing the key of element A from [A, B] gives B alone.
        if (newElement == EmptyCoroutineContext.INSTANCE) {
            return newRest;
        }
        if (newRest == EmptyCoroutineContext.INSTANCE) {
            return newElement;
        }
        return new CombinedContext(newElement, newRest);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        return this.element.equals(that.element) && this.rest.equals(that.rest);
    }

    @Override
    public int hashCode() {
        // Sums both halves' hashes, which stays consistent with equals comparing element and rest
        // pairwise.
        return this.element.hashCode() + this.rest.hashCode();
    }

    /** The elements, rest first, joined with ", " in brackets. */
    @Override
    public String toString() {
        return "[" + fold("", FoldFunction.reduceLength) + "]";
    }
}
