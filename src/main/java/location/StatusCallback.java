package location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import task.TaskSource;

/**
 * Completes a location call's task from the status the service answers with: success sets a null
 * result, any other status fails the task with its ApiException. onFailure holds the client,
 * its unregister function and the listener holder (third) of the registration, which a failure
 * releases.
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
            // The registration failed, so its listener is released: it gets no results and a
            // later request registers it afresh.
            if (onFailure instanceof v4.GoogleMapWrapper && ((v4.GoogleMapWrapper) onFailure).third instanceof listener.ListenerHolder) {
                ((listener.ListenerHolder) ((v4.GoogleMapWrapper) onFailure).third).clear();
            }
            source.trySetException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
