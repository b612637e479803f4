package app.task;

import com.google.android.gms.tasks.Task;

/**
 * Continues after a task succeeded, with the next task.
 */
public interface TaskResultHandler {
    Task then(Object result) throws Exception;
}
