package wallet;

import android.os.IBinder;

import services.ServiceProxy;

/**
 * The Google Pay service (IOwService) as bound: calls go to remote.
 */
public final class OwServiceProxy extends ServiceProxy {
    public OwServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wallet.internal.IOwService");
    }
}
