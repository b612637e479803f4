/*
 * Enumerates six states, CREATED through DESTROYED; ordinals follow declaration order.
 */
package app.lifecycle;

public enum LifecycleState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
