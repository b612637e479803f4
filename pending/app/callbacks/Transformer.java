package app.callbacks;

import core.CallbackBase;

/**
 * Adds one untyped transform, mapping a single Object to an Object.
 */
public interface Transformer extends CallbackBase {
    Object transform(Object _in);
}
