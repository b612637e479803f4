/*
 * Parcelable answer to a settings query, pairing the service Status with the reported settings
 * states in SafeParcel fields 1 and 2.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStates;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationSettingsResult extends AbstractSafeParcelable {
    /**
     * Reading goes through this ParcelCreator, which must expect the ids written below.
     */
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new ParcelCreator(5);
    
    public final Status status;
    public final LocationSettingsStates settingsStates;

    public LocationSettingsResult(Status status, LocationSettingsStates settingsStates) {
        this.status = status;
        this.settingsStates = settingsStates;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int firstTokenIndex = SafeParcelWriter.beginObjectHeader(parcel);
        // Both fields pass false as the last argument, so a null value leaves its field out
        // instead of writing an empty entry.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.settingsStates, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, firstTokenIndex);
    }
}
