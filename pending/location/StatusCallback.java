package location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import task.TaskSource;

/**
 * Completes a location call's task from the status the service answers with: success sets a null
 * result, any other status fails the task with its ApiException. onFailure is what the call
 * leaves to undo when it failed (the listener registration).
 */
public final class StatusCallback {
    public final TaskSource source;
    public final Object onFailure;

    public StatusCallback(TaskSource source, Object onFailure) {
        this.source = source;
        this.onFailure = onFailure;
    }

    public void onResult(Status status) {
        if (status.isSuccess()) {
            source.trySetResult(null);
        } else {
            source.trySetException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
