/*
 * Enumerates seven states, from STARTED through DETACHED, in declaration order.
 */
package app.lifecycle;

public enum ComponentState {
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    ATTACHED,
    VIEW_CREATED,
    DETACHED
}
