package app.capture;

import java.util.concurrent.Executor;

/**
 * The running capture pipeline of a camera, by the executor its callbacks run on.
 */
public final class Pipeline {
    public final Executor executor;

    public Pipeline(Executor executor) {
        this.executor = executor;
    }

    /**
     * Capture result listeners, each with the executor it is called on, in the order they were
     * added. Changed only on {@link #executor}.
     */
    public final java.util.Map<Object, Executor> resultListeners = new java.util.LinkedHashMap<>();

    /** Adds a capture result listener that is called on the given executor. */
    public final void addResultListener(Executor listenerExecutor, Object listener) {
        resultListeners.put(listener, listenerExecutor);
    }
}
