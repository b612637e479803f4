package app.apicall;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call waiting in the manager's queue with the task source that reports its outcome.
 */
public final class RegistrationTask {
    public final Object call;
    public final TaskCompletionSource taskSource;

    public RegistrationTask(Object call, TaskCompletionSource taskSource) {
        this.call = call;
        this.taskSource = taskSource;
    }
}
