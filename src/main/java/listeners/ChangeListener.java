package listeners;

/**
 * Told that a value it waits for has changed.
 */
public interface ChangeListener {
    void onChanged();
}
