package app.media2;

/**
 * A source of recorded audio that is started on a thread with a Looper.
 */
public interface AudioSource {
    /** Starts recording; callbacks go to the caller's looper. */
    void start();
}
