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
}
