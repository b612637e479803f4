package app.locationservice;

import android.os.Parcel;

import app.binder.RemoteStub;

/**
 * Receives the answer of a fused location call over binder: code 1 carries the result (its
 * status), code 2 says that the call is complete.
 */
public abstract class StatusCallbackStub extends RemoteStub {

    public StatusCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1);
    }

    public abstract void onResult(StatusResult result);

    public abstract void onComplete();

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            StatusResult result = ParcelReader.readTyped(data, StatusResult.CREATOR);
            onResult(result != null ? result : new StatusResult(null));
        } else if (code == 2) {
            onComplete();
        } else {
            // Unknown codes return false so the binder layer treats them as unhandled.
            return false;
        }
        return true;
    }
}
