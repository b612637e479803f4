/*
 * A singleton coroutine-context element that is also its own key, so a context can be tested for
 * it with get(INSTANCE). get gives the element back only for that key. minusKey with it leaves the
 * empty context. fold applies the operation once, to this element alone, and plus uses the
 * standard combining rules.
 */
package eventloop;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The marker element (and its own key) that a context carries while a coroutine runs
 * undispatched.
 */
public final class UndispatchedKey implements CoroutineContext.Element, CoroutineContext.Key<UndispatchedKey> {
    public static final UndispatchedKey INSTANCE = new UndispatchedKey();

    private UndispatchedKey() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Comparing by identity is enough, because the private constructor leaves INSTANCE as the
        // only object of this class.
        return key == this ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == this ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
