package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's side of analytics: c pairs each registered listener (na.b_2) with the form it is
 * registered in (h_2); f is the measurement service once connected. b runs work on the hub's own
 * thread; listeners registered there before the service connects are kept in pending and given
 * to it by c(service). e hands an event to every registered listener.
 */
public final class i_2 {

    /** The measurement service that events and listeners go to. */
    public interface Service {
        void registerOnMeasurementEventListener(h_2 listener) throws RemoteException;
    }

    public final List c = new ArrayList();
    public volatile Service f;
    final List<h_2> pending = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void b(Runnable work) {
        executor.execute(work);
    }

    /** Connects the service and registers the listeners that waited for it. */
    public void c(Service service) {
        b(() -> {
            f = service;
            List<h_2> waiting;
            synchronized (pending) {
                waiting = new ArrayList<>(pending);
                pending.clear();
            }
            for (h_2 listener : waiting) {
                try {
                    service.registerOnMeasurementEventListener(listener);
                } catch (RemoteException ex) {
                    android.util.Log.w("FA", "Failed to register event listener", ex);
                }
            }
        });
    }

    /** Hands a logged event to every registered listener. */
    public void e(String origin, String name, Bundle params, long timestampInMillis) {
        List<h_2> listeners = new ArrayList<>();
        synchronized (c) {
            for (Object pair : c) {
                listeners.add((h_2) ((android.util.Pair) pair).second);
            }
        }
        for (h_2 listener : listeners) {
            listener.onEvent(origin, name, params, timestampInMillis);
        }
    }
}
