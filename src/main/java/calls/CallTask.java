package calls;

import app.task.TaskContext;

/**
 * Work that runs after a task and gives a result.
 */
public interface CallTask {
    Object call2(TaskContext context) throws Exception;
}
