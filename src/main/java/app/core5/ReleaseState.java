package app.core5;

/**
 * Whether the resources held for the current session may be released: set once a new session
 * starts. Read and written from several threads.
 */
public final class ReleaseState {

    public volatile boolean released;
}
