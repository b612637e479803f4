package watchers;

/**
 * Told by the UI watchers when the watched screen's visibility or lifecycle state changes.
 */
public interface WatcherCallback {
    void onVisibilityChanged(boolean visible);

    void onStateChanged(int state);
}
