package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Work on the measurement hub's thread for one listener (kind 1: register it). Without a
 * connected service, the listener waits in the hub until one connects.
 */
public final class k_2 implements Runnable {
    public final i_2 sdk;
    public final h_2 listener;
    public final int kind;

    public k_2(i_2 sdk, h_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        i_2.Service service = sdk.f;
        if (service == null) {
            synchronized (sdk.pending) {
                sdk.pending.add(listener);
            }
            return;
        }
        try {
            service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException ex) {
            android.util.Log.w("FA", "Failed to register event listener", ex);
        }
    }
}
