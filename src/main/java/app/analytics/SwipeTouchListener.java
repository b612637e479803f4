package app.analytics;

/**
 * Supplies the current value of one flag when asked.
 */
public interface SwipeTouchListener {

    Object get();
}
