/*
 * Asks an install referrer service over a raw binder call, with no generated stub. The request is
 * a Bundle holding the package name, sent with transaction code 1. The reply's Bundle is kept in
 * referrer, which stays null when the call fails or the reply holds no Bundle.
 */
package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.core2.TaggedDispatcher;

/**
 * The connection to the store's install referrer service for a package: once connected it asks
 * for the install referrer (transaction 1) and keeps the answer in referrer.
 */
public final class ReferrerCallback implements ServiceConnection {
    /**
     * The interface token written first has to match this descriptor, or the service rejects the
     * call.
     */
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public final TaggedDispatcher reporter;
    public final String packageName;
    /**
     * Volatile because the connection callback writes it and other threads may read it.
     */
    public volatile Bundle referrer;

    public ReferrerCallback(TaggedDispatcher reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            Bundle request = new Bundle();
            request.putString("package_name", packageName);
            // The 1 marks a non-null Bundle ahead of its contents, as the receiving side expects
            // for a parcelable argument.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            service.transact(1, data, reply, 0);
            // Rethrows an exception that the service wrote into the reply, so it reaches the catch
            // below.
            reply.readException();
            // A nonzero int means a Bundle follows in the reply.
            referrer = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } catch (RemoteException | RuntimeException e) {
            com.bumptech.glide.f_2.n("IBG-Core", "Install referrer request failed", e);
        } finally {
            // Both parcels come from Parcel.obtain, so they go back to the pool even when the call
            // fails.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * A lost connection leaves the last referrer in place.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
