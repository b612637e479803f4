package listeners;

/**
 * Told when the thing it listens to is closed and reset.
 */
public interface OnCloseListener {
    void onReset();
}
