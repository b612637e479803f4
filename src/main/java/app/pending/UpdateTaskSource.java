package app.pending;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The completion side of an update request: the update service completes it, and callers wait
 * on its task.
 */
public class UpdateTaskSource extends TaskCompletionSource<Object> {
    /** The task that this source completes. */
    public final Task<Object> task = getTask();
}
