package services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local side of a bound remote service: parcels carry its interface token, and send hands one
 * to the service as a one-way call with a code.
 */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A new parcel that starts with the interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends parcel with code as a one-way call, then recycles it. */
    public void send(Parcel parcel, int code) throws RemoteException {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
