/*
 * Result callback stub that only holds the TaskCompletionSource it is given; this class overrides
 * no callbacks itself.
 */
package location;

import app.locationservice.ResultCallbackStub;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends ResultCallbackStub {
    public final TaskCompletionSource taskSource;

    public TaskResultCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
}
