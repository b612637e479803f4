package app.callbacks;

import kotlin.Function;

/**
 * Adds one untyped transform, mapping a single Object to an Object.
 */
public interface Transformer extends Function {
    Object transform(Object _in);
}
