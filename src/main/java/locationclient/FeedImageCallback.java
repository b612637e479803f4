package locationclient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads optional parcelables the way the remote services expect: an int 1 and the value,
 * or an int 0 for none.
 */
public final class FeedImageCallback {

    private FeedImageCallback() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
