package app.core;

import android.os.Parcel;
import app.ui.util.ViewHierarchyUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableNamePair extends AbstractSafeParcelable {
    public static final Creator<ParcelableNamePair> CREATOR = new ParcelCreatorFactory(13);
    public final String first;
    public final String second;

    public ParcelableNamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * First goes under field id 1 and second under id 2; changing an id breaks reading unless
     * CREATOR changes to match.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int object = ViewHierarchyUtils.beginObjectHeader(parcel, 20293);
        ViewHierarchyUtils.writeString(parcel, 1, this.first);
        ViewHierarchyUtils.writeString(parcel, 2, this.second);
        ViewHierarchyUtils.finishObjectHeader(parcel, object);
    }
}
