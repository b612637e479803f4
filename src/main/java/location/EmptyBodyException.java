/*
 * Turns a safe-parcel blob into an analytics event object. The object header gives the position
 * where its fields end, and each field header gives an id. Known ids fill local values, which go
 * to the constructor once the loop reaches that end. Any kind but 20 takes the UserEvent path.
 */
package location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.analytics.EventBundle;
import app.analytics.UserEvent;

/**
 * Reads the analytics event parcels back, field by field as their writeToParcel wrote them.
 * kind 20 reads an EventBundle, 21 a UserEvent.
 */
public final class EmptyBodyException implements Parcelable.Creator {

    public final int kind;

    public EmptyBodyException(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's fields, so the loops stop there and
        // never read into what follows in the same parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 20) {
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                } else {
                    // An unknown id is skipped by its recorded size, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // The read fails here unless the loop stopped exactly at end, as when a field's size
            // was off.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EventBundle(bundle);
        }
        String name = null;
        EventBundle params = null;
        String origin = null;
        // A field missing from the parcel keeps its default here: null, or 0 for the timestamp.
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, header, EventBundle.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserEvent(name, params, origin, timestamp);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind test as createFromParcel, so any kind but 20 gives
        // UserEvent arrays.
        return kind == 20 ? new EventBundle[size] : new UserEvent[size];
    }
}
