package app.iid;

import java.util.concurrent.Executor;

/**
 * Executors of the instance-id code.
 */
public final class IidExecutors {
    /** Runs each task at once on the calling thread. */
    public static final Executor direct = Runnable::run;

    private IidExecutors() {
    }
}
