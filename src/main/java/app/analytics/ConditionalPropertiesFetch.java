/*
 * Runs on the measurement worker thread as one queued call from ServiceClient, asking the remote
 * service for conditional properties and handing the answer to a thread that waits on the shared
 * AtomicReference. The reference doubles as the lock: the waiter holds its monitor and waits, and
 * run() takes that monitor, sets the result, and then notifies.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads conditional user properties from the connected service into ref and wakes whoever waits
 * on ref. The ref gets an empty list when the call fails; the waiter is woken on every path.
 */
public final class ConditionalPropertiesFetch implements Runnable {
    public final ServiceClient service;
    public final AtomicReference ref;
    public final String origin;
    public final String name;
    public final UploadData uploadData;

    public ConditionalPropertiesFetch(ServiceClient service, AtomicReference ref, String origin, String name, UploadData uploadData) {
        this.service = service;
        this.ref = ref;
        this.origin = origin;
        this.name = name;
        this.uploadData = uploadData;
    }

    @Override
    public final void run() {
        // The whole body holds ref's monitor, because notify() in finally must be called by the
        // thread owning it.
        synchronized (this.ref) {
            try {
                // Reading remoteService once into a local means a disconnect between the null
                // check and the call cannot swap in null.
                ServiceInterface connector = this.service.remoteService;
                if (connector == null) {
                    this.service.logger().error.logWithValues(this.origin, this.name, "(legacy) Failed to get conditional properties; not connected to service");
                    this.ref.set(Collections.emptyList());
                    // Returning here still runs the finally block, so the waiter wakes and finds
                    // an empty list.
                    return;
                }
                this.ref.set(connector.getConditionalProperties(this.origin, this.name, this.uploadData));
                // Only a successful call updates the last-call time.
                this.service.onRemoteCallDone();
            } catch (RemoteException e) {
                this.service.logger().error.logFormat("(legacy) Failed to get conditional properties; remote exception", this.origin, this.name, e);
                this.ref.set(Collections.emptyList());
            } finally {
                this.ref.notify();
            }
        }
    }
}
