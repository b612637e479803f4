package app.task;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Adapter: a result that comes later, over Play services' {@link Task}; chaining gives a
 * TaskFuture again.
 */
public final class TaskFuture<T> {
    public final Task<T> task;

    public TaskFuture(Task<T> task) {
        this.task = task;
    }

    /** Runs callable on executor; its value or failure completes the future. */
    public static <T> TaskFuture<T> call(Executor executor, Callable<T> callable) {
        return new TaskFuture<>(Tasks.call(executor, callable));
    }

    /** When this succeeds, continues with the task that continuation makes of its value. */
    public <R> TaskFuture<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return new TaskFuture<>(task.onSuccessTask(executor, continuation));
    }

    public Task<T> asTask() {
        return task;
    }
}
