/*
 * Receiving end of the location callback binder interface: each recognised transaction is
 * unparcelled with the matching CREATOR and then posted to the dispatcher of the wrapper subclass.
 */
package location;

import android.os.Parcel;

import app.binder.RemoteStub;
import app.dispatch.MultiTypeHolder;
import app.locationservice.LocationCallbackWrapper;
import app.locationservice.ParcelReader;
import app.vision.MultiCallback;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Subclasses must be LocationCallbackWrapper, because onTransact casts this to it; any other
 * subclass throws ClassCastException on the first recognised transaction.
 */
public abstract class LocationCallbackStub extends RemoteStub implements LocationCallback {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback", 2);
    }

    // Code 1 delivers a location result, code 2 an availability change.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            LocationResult locationResult = (LocationResult) ParcelReader.readTyped(data, LocationResult.CREATOR);
            LocationCallbackWrapper wrapper = (LocationCallbackWrapper) this;
            MultiCallback multiCallback = new MultiCallback(locationResult);
            wrapper.dispatcher.post(multiCallback);
        } else if (code == 2) {
            LocationAvailability locationAvailability = (LocationAvailability) ParcelReader.readTyped(data, LocationAvailability.CREATOR);
            LocationCallbackWrapper wrapper2 = (LocationCallbackWrapper) this;
            MultiTypeHolder multiTypeHolder = new MultiTypeHolder(10, locationAvailability);
            wrapper2.dispatcher.post(multiTypeHolder);
        } else {
            // Unknown codes read nothing from the parcel and report the transaction as not
            // handled.
            return false;
        }
        return true;
    }
}
