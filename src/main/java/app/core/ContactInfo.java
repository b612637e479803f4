/*
 * Immutable parcelable contact record holding a PersonName, primary and secondary strings, and
 * arrays of CodeLabelParcel, Email, String and Url values. writeToParcel lays these out as
 * SafeParcel fields 1 to 7 in declaration order, and CREATOR comes from ParcelCreatorFactory with
 * argument 6.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Person contact info.
 */
public final class ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelCreatorFactory(6);
    public final PersonName personName;
    public final String primaryText;
    public final String secondaryText;
    /**
     * The constructor stores the arrays it is given without copying them, so a caller that keeps a
     * reference can still change their contents.
     */
    public final CodeLabelParcel[] codeLabels;
    public final Email[] emails;
    public final String[] texts;
    public final Url[] urls;

    public ContactInfo(PersonName personName, String primaryText, String secondaryText, CodeLabelParcel[] codeLabels, Email[] emails, String[] texts, Url[] urls) {
        this.personName = personName;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.codeLabels = codeLabels;
        this.emails = emails;
        this.texts = texts;
        this.urls = urls;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must reach finishObjectHeader after the last field,
        // which writes the object's total length into the header.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.personName, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.primaryText, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondaryText, false);
        // writeTypedArray writes each element through its own writeToParcel using the same flags;
        // because the last argument is false, a null array is left out of the parcel.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.codeLabels, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.emails, i, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.texts, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.urls, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
