package androidx.lifecycle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Callback of a report to the backend whose answer nobody waits for (kind 3: an interaction saved
 * with saveAction). Only a failure is logged.
 */
public final class s0_2 implements Callback {
    public final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            Timber.w("Action not saved (kind %d): HTTP %d", kind, response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Timber.e(t, "Action not saved (kind %d)", kind);
    }
}
