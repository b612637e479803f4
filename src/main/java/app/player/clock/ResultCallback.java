package app.player.clock;

/**
 * Receives the result of a lookup.
 */
public interface ResultCallback {
    void onResult(Object result);
}
