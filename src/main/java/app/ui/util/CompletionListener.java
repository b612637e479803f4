package app.ui.util;

/**
 * Told once a piece of background work (an image load) is done.
 */
public interface CompletionListener {

    void onComplete();
}
