/*
 * A pair of strings written in the SafeParcel format; its CREATOR comes from ParcelCreatorFactory
 * with argument 13.
 */
package app.core;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableNamePair extends AbstractSafeParcelable {
    public static final Creator<ParcelableNamePair> CREATOR = new ParcelCreatorFactory(13);
    public final String first;
    public final String second;

    public ParcelableNamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the header start returned here to fill in the object's size, so
        // these two calls must bracket every field write.
        int object = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 are part of the parcel layout; passing false means a null string is
        // left out rather than written as null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, object);
    }
}
