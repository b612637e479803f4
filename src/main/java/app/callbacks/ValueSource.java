package app.callbacks;

import kotlin.Function;

/**
 * Adds a no-argument get returning an untyped Object to Function.
 */
public interface ValueSource extends Function {
    Object get();
}
