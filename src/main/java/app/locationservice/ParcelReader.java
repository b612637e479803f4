package app.locationservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values that a binder call wrote with a presence marker in front (an int, 0 for null).
 */
public final class ParcelReader {

    private ParcelReader() {
    }

    /** The value that follows the marker, or null when the marker is 0. */
    public static <T> T readTyped(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }
}
