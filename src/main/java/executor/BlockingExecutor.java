/*
 * Single-thread NamedExecutor with one blocking call: submitAndGet wraps a ResultTask in a
 * ResultTaskCallable, submits it, and waits for its result on the calling thread.
 */
package executor;

import app.core.AppUtils;
import app.exceptions.ResultTask;
import callables.ResultTaskCallable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class BlockingExecutor extends NamedExecutor {

    /*
     *
     * Members
     *
     */

    public static final int initialValue = 0;

    /*
     *
     * Constructor for the blocking executor.
     *
     */

    public BlockingExecutor(final String identifier,
                            final long keepAliveTime,
                            final TimeUnit timeUnit,
                            final BlockingQueue workQueue,
                            final ThreadFactory threadFactory) {
        super(identifier, keepAliveTime, timeUnit, workQueue, threadFactory);

        AppUtils.requireNonNullParameter(timeUnit, "unit");
        AppUtils.requireNonNullParameter(workQueue, "workQueue");
        AppUtils.requireNonNullParameter(threadFactory, "threadFactory");
    }

    /*
     *
     * Public interface
     *
     */

    public Object submitAndGet(final ResultTask resultTask) {

        Object resultObject = null;

        try {
            // On an ExecutionException or an interruption the stack trace is printed and null is
            // returned, so a null result cannot tell a failed task from one that returned null.
            resultObject = this.submit(new ResultTaskCallable(resultTask, 1)).get();
        } catch (ExecutionException | InterruptedException exc) {
            exc.printStackTrace();
        }

        return (resultObject);
    }
}
