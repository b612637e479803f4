/*
 * Parcelable holder of a decoded name. writeToParcel lays out the seven strings as SafeParcel
 * fields 1 to 7, and CREATOR reads them back through a ParcelCreatorFactory of kind PERSON_NAME,
 * which passes fields 1 to 7 to the constructor in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A contact's name read from a barcode, whole and in its parts.
 */
public final class PersonName extends AbstractSafeParcelable {
    /**
     * The field ids here, the reader's 1-to-7 range and the constructor's parameter order must
     * change together, or parts land in the wrong fields.
     */
    public static final Parcelable.Creator<PersonName> CREATOR = new ParcelCreatorFactory(ParcelCreatorFactory.PERSON_NAME);
    public final String formattedName;
    public final String pronunciation;
    public final String prefix;
    public final String first;
    public final String middle;
    public final String last;
    public final String suffix;

    public PersonName(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null part writes no field, and the reader leaves that
        // slot null, so nulls survive the round trip.
        SafeParcelWriter.writeString(parcel, 1, this.formattedName, false);
        SafeParcelWriter.writeString(parcel, 2, this.pronunciation, false);
        SafeParcelWriter.writeString(parcel, 3, this.prefix, false);
        SafeParcelWriter.writeString(parcel, 4, this.first, false);
        SafeParcelWriter.writeString(parcel, 5, this.middle, false);
        SafeParcelWriter.writeString(parcel, 6, this.last, false);
        SafeParcelWriter.writeString(parcel, 7, this.suffix, false);
        // Writes the object's total length back at the header; the reader uses it to find where
        // this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
