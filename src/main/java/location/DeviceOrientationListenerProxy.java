/*
 * Client-side binder proxy for the remote device orientation listener interface, reached through
 * RemoteProxy by its descriptor string.
 */
package location;

import android.os.IBinder;

import app.binder.RemoteProxy;

public final class DeviceOrientationListenerProxy extends RemoteProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener", 2);
    }
}
