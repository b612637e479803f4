/*
 * Thread factory for the executors. newThread wraps each runnable in a CapturingRunnable tied to
 * this factory. createThread rejects a null runnable and builds a NamedThread from this factory
 * and that runnable.
 */
package executor;

import app.core.AppUtils;
import threading.CapturingRunnable;
import threads.NamedThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    /*
     *
     * Members
     *
     */

    public final String name;
    public int threadCount;

    /*
     *
     * Constructors
     *
     */

    public NamedThreadFactory(final String name) {
        this.name = name;
    }

    /*
     *
     * Public interface
     *
     */

    public final Thread createThread(final Runnable runnable) {
        AppUtils.requireNonNullParameter(runnable, "runnable");

        return (new NamedThread(this, runnable));
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        return (
                this.createThread(new CapturingRunnable(this, 4, runnable))
        );
    }
}
