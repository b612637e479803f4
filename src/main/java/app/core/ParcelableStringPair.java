/*
 * A pair of strings written in the SafeParcel format; its CREATOR comes from ParcelCreator with
 * argument 26.
 */
package app.core;

import android.os.Parcel;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringPair extends AbstractSafeParcelable {
    public static final Creator<ParcelableStringPair> CREATOR = new ParcelCreator(26);
    public final String first;
    public final String second;

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader uses this returned start position to fill in the size once both
        // strings are written.
        int object = SafeParcelWriter.beginObjectHeader(parcel);
        // This pair uses field ids 2 and 3, so its layout differs from the name pair's; with
        // writeNull false, a null string is omitted.
        SafeParcelWriter.writeString(parcel, 2, this.first, false);
        SafeParcelWriter.writeString(parcel, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, object);
    }
}
