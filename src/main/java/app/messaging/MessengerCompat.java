package app.messaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The messenger of the Play services IID protocol (IMessengerCompat): sends a message as
 * transaction 1 of that interface.
 */
public final class MessengerCompat {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(1);
        message.writeToParcel(data, 0);
        try {
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
