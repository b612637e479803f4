package app.locationservice;

import android.os.Parcel;

import app.binder.RemoteStub;

/**
 * Receives the status of a location-settings call over binder: code 1 carries it and it is kept
 * in lastResult.
 */
public class ResultCallbackStub extends RemoteStub {
    public volatile StatusResult lastResult;

    public ResultCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 1);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        StatusResult result = ParcelReader.readTyped(data, StatusResult.CREATOR);
        this.lastResult = result != null ? result : new StatusResult(null);
        return true;
    }
}
