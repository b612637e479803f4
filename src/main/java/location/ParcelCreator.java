/*
 * Turns a safe-parcel blob into a location settings request or result. It reads field headers up
 * to the object's end, takes a case for each known id and skips unknown ones. It then checks that
 * the walk stopped at that end before building the object. Any kind but 4 takes the
 * LocationSettingsResult path.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStates;

import java.util.ArrayList;

/**
 * Reads the location settings parcels back, field by field as their writeToParcel wrote them.
 * kind 4 reads a LocationSettingsRequest, 5 a LocationSettingsResult.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 4) {
            // A missing field keeps its value from here: no request list, and both flags false.
            ArrayList locationRequests = null;
            boolean alwaysShow = false;
            boolean needBle = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        // The list's items are read with the imported Play services
                        // LocationRequest.CREATOR. That import shadows this package's own
                        // LocationRequest.
                        locationRequests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                        break;
                    case 2:
                        alwaysShow = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        needBle = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // An unknown id is skipped by its recorded size, so newer parcels with
                        // extra fields still read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // The read throws unless the loop ended exactly at end, so a bad field size is caught
            // here and not later.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationSettingsRequest(locationRequests, alwaysShow, needBle);
        }
        // status and settingsStates stay null when their fields are absent from the parcel.
        Status status = null;
        LocationSettingsStates settingsStates = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Nested objects are read by their own creators from this field's bytes.
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    settingsStates = SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsResult(status, settingsStates);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind test as createFromParcel, so any kind but 4 gives
        // LocationSettingsResult arrays.
        return kind == 4 ? new LocationSettingsRequest[size] : new LocationSettingsResult[size];
    }
}
