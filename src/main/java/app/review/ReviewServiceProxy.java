/*
 * Marshals an in-app review request for a review service in another process. The interface token,
 * package name, extras and callback are written into one parcel in that order, and the parcel is
 * sent as transaction 2.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.BaseProxy;
import ipc.ParcelUtils;

/**
 * Calls the review service in another process through its binder.
 */
public final class ReviewServiceProxy extends BaseProxy implements ReviewService {
    public ReviewServiceProxy(IBinder remote) {
        super(remote, ReviewConstants.DESCRIPTOR);
    }

    @Override
    public void requestInAppReview(String packageName, Bundle extras, IInterface callback) {
        Parcel data = Parcel.obtain();
        // The token comes first so that the receiving binder can check that the call is meant for
        // this descriptor before it reads the arguments.
        data.writeInterfaceToken(descriptor);
        data.writeString(packageName);
        ParcelUtils.writeValue(data, extras);
        ParcelUtils.writeTyped(data, callback);
        transact(data, 2);
    }
}
