/*
 * Parcelable settings query carrying the location requests plus two flags, written in SafeParcel
 * form under field ids 1 to 3.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    /**
     * Reading is done by this ParcelCreator, which must expect the same field ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new ParcelCreator(4);
    
    public final List locationRequests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public LocationSettingsRequest(ArrayList locationRequests, boolean alwaysShow, boolean needBle) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened first and closed last so that its recorded length covers all three
        // fields.
        int firstTokenIndex = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1, 2 and 3 must stay in step with the reader behind CREATOR; the list is written
        // through an unmodifiable view of the stored list.
        SafeParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.locationRequests), false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.alwaysShow);
        SafeParcelWriter.writeBoolean(parcel, 3, this.needBle);
        SafeParcelWriter.finishObjectHeader(parcel, firstTokenIndex);
    }
}
