/*
 * Binder status callback that settles a settings Task from the service's status, mapping success,
 * failure and a missing status to task outcomes.
 */
package location;

import com.google.android.gms.common.api.Status;

import app.api.ApiCallException;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import app.locationservice.StatusCallbackStub;
import app.locationservice.StatusResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsCallback extends StatusCallbackStub {
    /**
     * Settled at most once by onResult; a second setResult or setException on the same source
     * would throw.
     */
    public final TaskCompletionSource taskSource;

    public LocationSettingsCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    /**
     * A null status fails with code 8. A zero b resolves TRUE, and any other status becomes an
     * exception through ApiExceptionUtil.
     */
    @Override
    public final void onResult(StatusResult result) {
        Status status = result.status;
        TaskCompletionSource taskSource = this.taskSource;
        if (status == null) {
            // A missing status becomes failure code 8 with a message, so the Task does not stay
            // pending in that case.
            taskSource.setException(new ApiCallException(new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            taskSource.setResult(Boolean.TRUE);
        } else {
            taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    /**
     * Nothing happens on completion; the outcome comes from onResult alone.
     */
    @Override
    public final void onComplete() {
    }
}
