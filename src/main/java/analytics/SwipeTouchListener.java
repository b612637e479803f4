package analytics;

/**
 * Supplies the current value of a version flag when asked.
 */
public interface SwipeTouchListener {

    Object getVersionFlag();
}
