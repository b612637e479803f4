package task;

import com.google.android.gms.tasks.Task;

/**
 * Continues a finished task: turns its result into the task that follows it.
 */
public interface TaskContinuation {
    Task unwrapBundle(Object result);
}
