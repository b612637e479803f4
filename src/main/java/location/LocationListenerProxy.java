/*
 * Client-side binder proxy that reaches a remote location listener through RemoteProxy under its
 * descriptor.
 */
package location;

import android.os.IBinder;

import app.binder.RemoteProxy;

public final class LocationListenerProxy extends RemoteProxy implements LocationListener {
    public LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener", 2);
    }
}
