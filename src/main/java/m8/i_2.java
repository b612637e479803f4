package m8;

import com.google.android.gms.tasks.Task;

/**
 * Adapter: a task of the SDK's settings and analytics code over play-services-tasks' Task; task
 * is the task it stands for.
 */
public final class i_2 {
    public final Task task;

    public i_2(Task task) {
        this.task = task;
    }

    /** Whether the task has finished, with a result or with an error. */
    public boolean isComplete() {
        return task.isComplete();
    }

    /** The task's result; throws the task's error as an unchecked exception. */
    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }
}
