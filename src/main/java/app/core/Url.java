/*
 * Writes a bookmark's title and address into a Parcel in the safe-parcel layout. The CREATOR,
 * built by a shared factory, is what reads it back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A bookmark read from a barcode: its title and address.
 */
public final class Url extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Url> CREATOR = new ParcelCreatorFactory(ParcelCreatorFactory.URL);
    public final String title;
    public final String url;

    public Url(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position. finishObjectHeader needs that position to
        // record the object's length once both fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The field ids 1 and 2 must match the ones the reader expects. With writeNull false, a
        // null string is left out rather than written.
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeString(parcel, 2, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
