package com.google.android.gms.internal.measurement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Callback of a backend call whose answer the screen does not wait for (kind 3: a store marked or
 * unmarked as favourite by target, a store list fragment; kind 4: the device's push token
 * registered for target, a listener). Only a failure is logged.
 */
public final class r3_2 implements Callback {
    public final Object target;
    public final int kind;

    public r3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            Timber.w("Backend call not done (kind %d): HTTP %d", kind, response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Timber.e(t, "Backend call failed (kind %d)", kind);
    }
}
