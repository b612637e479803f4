/*
 * Holds one named Symbol, CLOSED, which serves as a unique marker object.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public abstract class DispatchSentinels {
    public static final Symbol closedSentinel;

    static {
        closedSentinel = new Symbol("CLOSED");
    }
}
