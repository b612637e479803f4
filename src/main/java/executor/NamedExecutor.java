/*
 * ThreadPoolExecutor fixed at one thread. It wraps each command in a WrappedRunnable, and after
 * each task it tells an optional QueueEmptyListener, by the name field, when no work remains.
 */
package executor;

import analytics.Analytics;
import app.core.AppUtils;
import runnables.WrappedRunnable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedExecutor extends ThreadPoolExecutor {

    /*
     *
     * Members
     *
     */

    public String name;
    public QueueEmptyListener listener;

    /*
     *
     * Constructors
     *
     */

    public NamedExecutor(final String identifier,
                         final long keepAliveTime,
                         final TimeUnit timeUnit,
                         final BlockingQueue workQueue,
                         final ThreadFactory threadFactory) {

        // Core and maximum size are both 1, so tasks run one at a time in queue order.
        // keepAliveTime applies only above core size, so the single thread is not timed out.
        super(1, 1, keepAliveTime, timeUnit, workQueue, threadFactory);

        AppUtils.requireNonNullParameter(identifier, "identifier");
        AppUtils.requireNonNullParameter(timeUnit, "unit");
        AppUtils.requireNonNullParameter(workQueue, "workQueue");
        AppUtils.requireNonNullParameter(threadFactory, "threadFactory");
    }

    /*
     *
     * Overridden methods
     *
     */

    @Override
    public void afterExecute(final Runnable runnable, final Throwable throwable) {
        try {
            super.afterExecute(runnable, throwable);
            // afterExecute runs on the worker while it still counts as active, so a count of 1
            // with an empty queue means only this just-finished task was running.
            if (this.getActiveCount() <= 1 && this.getQueue().isEmpty()) {
                QueueEmptyListener listener = this.listener;
                if (listener != null) {
                    listener.onQueueEmpty(this.name);
                }
            }
        }
        /*
         * Generic throwable catch.
         */
        catch (Throwable throwable1) {
            // A throw from this hook would end the worker thread, so failures in it or in the
            // listener are reported instead.
            Analytics.reportException(throwable1);
            if (throwable1 instanceof OutOfMemoryError) {
                Analytics.reportOutOfMemory((OutOfMemoryError) throwable1);
            }
        }
    }

    @Override
    public void execute(final Runnable command) {
        // submit also routes through execute, so tasks given to submit get wrapped as well.
        super.execute(new WrappedRunnable(command, 9));
    }
}
