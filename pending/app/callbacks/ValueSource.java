package app.callbacks;

import core.CallbackBase;

/**
 * Adds a no-argument get returning an untyped Object to CallbackBase.
 */
public interface ValueSource extends CallbackBase {
    Object get();
}
