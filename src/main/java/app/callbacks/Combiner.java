package app.callbacks;

import kotlin.Function;

/**
 * Adds combine, taking two untyped arguments in order and returning one Object.
 */
public interface Combiner extends Function {
    public Object combine(Object A, Object B);
}
