package location;

import app.locationservice.ResultCallbackStub;
import app.task.TaskSource;

/**
 * Holds the task source only; this class adds no overrides.
 */
public final class TaskResultCallback extends ResultCallbackStub {
    public final TaskSource taskSource;

    public TaskResultCallback(TaskSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
}
