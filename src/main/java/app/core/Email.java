/*
 * Carries one barcode e-mail across a parcel: writeToParcel writes type, address, subject and body
 * under field ids 1 to 4, and the CREATOR comes from ParcelCreatorFactory with the EMAIL kind.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An e-mail read from a barcode: its type (home, work, ...), address, subject and body.
 */
public final class Email extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Email> CREATOR = new ParcelCreatorFactory(ParcelCreatorFactory.EMAIL);
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public Email(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reading matches fields by these ids, so they must stay as they are. Null strings are
        // left out of the parcel, not written as null.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.address, false);
        SafeParcelWriter.writeString(parcel, 3, this.subject, false);
        SafeParcelWriter.writeString(parcel, 4, this.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
