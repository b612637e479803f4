package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the values of a service request to a parcel in the form the service reads them.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Writes a binder interface as its binder; a parcelable as 1 followed by its contents; null as
     * 0.
     */
    public static void writeTyped(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Writes a parcelable value (1 then its contents), or 0 for null. */
    public static void writeValue(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
