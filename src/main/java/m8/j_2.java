package m8;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Adapter: the source of a task that is completed later, over play-services-tasks'
 * TaskCompletionSource. d gives the task its result (only the first result counts).
 */
public final class j_2 {
    public final TaskCompletionSource source = new TaskCompletionSource();

    /** Sets the result unless the task is already complete; answers whether it was set. */
    public boolean d(Object result) {
        return source.trySetResult(result);
    }

    /** The task that d completes. */
    public i_2 a() {
        return new i_2(source.getTask());
    }
}
