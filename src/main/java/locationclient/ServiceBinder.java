package locationclient;

import android.os.IBinder;

import services.ServiceProxy;

/**
 * The bound location service (IGoogleLocationManagerService): parcels carry its token and go to
 * remote.
 */
public final class ServiceBinder extends ServiceProxy {
    public ServiceBinder(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
