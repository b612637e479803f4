package app.util;

/**
 * One player event, delivered to each listener in turn.
 */
public interface IterationCallback {
    void applyFormat(Object listener);
}
