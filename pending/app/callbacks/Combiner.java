package app.callbacks;

import core.CallbackBase;

/**
 * Adds combine, taking two untyped arguments in order and returning one Object.
 */
public interface Combiner extends CallbackBase {
    public Object combine(Object A, Object B);
}
