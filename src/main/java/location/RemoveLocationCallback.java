/*
 * Status callback for removing location updates: onResult settles the caller's Task from the
 * status, and onComplete releases the listener registration held in the triple of client,
 * unregister function and handle.
 */
package location;

import app.api.ApiClient;
import app.apicall.ListenerHandle;
import app.apicall.ListenerHandleKey;
import app.locationservice.StatusCallbackStub;
import app.locationservice.StatusResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import v4.GoogleMapWrapper;

public final class RemoveLocationCallback extends StatusCallbackStub {
    public final TaskCompletionSource taskSource;
    public final GoogleMapWrapper holder;

    public RemoveLocationCallback(TaskCompletionSource taskSource, GoogleMapWrapper holder) {
        this.taskSource = taskSource;
        this.holder = holder;
    }

    @Override
    public final void onResult(StatusResult result) {
        com.bumptech.glide.f_2.P(result.status, null, this.taskSource);
    }

    @Override
    public final void onComplete() {
        GoogleMapWrapper holder = this.holder;
        // holder.first must be a LocationClient, or this cast throws.
        ApiClient client = (LocationClient) holder.first;
        com.bumptech.glide.manager.u_2 unregisterFunction = (com.bumptech.glide.manager.u_2) holder.second;
        ListenerHandle handle = (ListenerHandle) holder.third;
        unregisterFunction.b = false;
        ListenerHandleKey key = handle.key;
        // A handle whose key is null is skipped; otherwise the client drops the listener by its
        // key.
        if (key != null) {
            client.unregisterListener(key, 0);
        }
    }
}
