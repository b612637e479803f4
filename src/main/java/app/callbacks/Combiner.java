package app.callbacks;

import kotlin.Function;

/**
 * Adds combine, taking two untyped arguments in order and returning one Object.
 */
// Its implementors are Kotlin lambdas (Lambda, SuspendLambda) and so kotlin.Function already; it
// does not extend Function itself, since a raw and a typed Function cannot both be inherited.
public interface Combiner {
    public Object combine(Object A, Object B);
}
