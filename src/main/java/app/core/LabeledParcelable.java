/*
 * Carries a display name, a version number, a package name and a description, and serializes them
 * as a SafeParcelable. The version goes under field id 2 and the three strings under ids 3, 4 and
 * 5.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledParcelable> CREATOR = new ParcelCreatorFactory(21);
    public final String displayName;
    public final String packageName;
    public final String description;
    public final int version;

    /**
     * The constructor's argument order differs from the field ids: the version is the second
     * argument but is written first, under id 2.
     */
    public LabeledParcelable(String displayName, int version, String packageName, String description) {
        this.version = version;
        this.displayName = displayName;
        this.packageName = packageName;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.version);
        // The false flag tells SafeParcelWriter to write nothing for a null string rather than an
        // explicit null entry.
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 5, this.description, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
