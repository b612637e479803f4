package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * The form in which an analytics event listener (na.b_2) is registered with the measurement
 * service; it forwards each event to that listener.
 */
public final class h_2 {
    public final na.b_2 listener;

    public h_2(na.b_2 listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        listener.onEvent(origin, name, params, timestampInMillis);
    }
}
