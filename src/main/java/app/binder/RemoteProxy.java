package app.binder;

import android.os.IBinder;

/**
 * A {@link BaseProxy} for one of the location service's callback interfaces; kind tells which.
 */
public class RemoteProxy extends BaseProxy {
    public final int kind;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
