/*
 * Client-side binder proxy that reaches a remote location callback through RemoteProxy under its
 * interface descriptor.
 */
package location;

import android.os.IBinder;

import app.binder.RemoteProxy;

public final class LocationCallbackProxy extends RemoteProxy implements LocationCallback {
    public LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback", 2);
    }
}
