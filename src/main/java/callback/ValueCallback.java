package callback;

/**
 * Told of each event value as it comes (a tick, a state pair, a flag).
 */
public interface ValueCallback {
    void onEvent(Object value);
}
