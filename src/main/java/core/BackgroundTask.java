/*
 * Declares abstract doWork; execute3 wraps a runnable with its tag and runs it on that tag's
 * executor.
 */
package core;

import app.task.dispatch.TaskRunnable;
import executor.ExecutorProvider;

public abstract class BackgroundTask {
    public abstract void doWork();

    public static void execute3(Runnable runnable, String tag) {
        ExecutorProvider.getExecutor(tag).execute(new TaskRunnable(runnable, tag));
    }
}
