/*
 * Holds a latitude/longitude pair and writes it as a SafeParcelable, with latitude under field id
 * 2 and longitude under id 3. Objects are read back through the shared CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CoordinateParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CoordinateParcelable> CREATOR = new ParcelCreatorFactory(22);
    public final double latitude;
    public final double longitude;

    public CoordinateParcelable(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader after all fields are written,
        // so the writer can fill in the object's total length.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
