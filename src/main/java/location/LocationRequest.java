package location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for the last known location as it goes to the location service: the oldest fix time
 * it accepts (sinceMillis), how old the fix may be (maxAgeMillis) and whether location settings
 * are bypassed.
 */
public final class LocationRequest implements Parcelable {
    public final long sinceMillis;
    public final long maxAgeMillis;
    public final boolean bypass;

    public LocationRequest(long sinceMillis, long maxAgeMillis, boolean bypass) {
        this.sinceMillis = sinceMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.bypass = bypass;
    }

    public static final Creator<LocationRequest> CREATOR = new Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel in) {
            return new LocationRequest(in.readLong(), in.readLong(), in.readInt() != 0);
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sinceMillis);
        dest.writeLong(maxAgeMillis);
        dest.writeInt(bypass ? 1 : 0);
    }
}
