package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a remote binder interface: checks the interface token of each incoming call
 * and hands the call to {@link #onTransact(int, Parcel, Parcel)}. kind tells which interface a
 * subclass serves.
 */
public abstract class RemoteStub extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    public RemoteStub(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range (ping, dump, interface queries) go to the framework.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(this.descriptor);
        return onTransact(code, data, reply);
    }

    /** Handles one call of the interface; returns false for a code it does not know. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
