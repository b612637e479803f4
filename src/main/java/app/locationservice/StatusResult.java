/*
 * Wraps a Play services Status so it can cross binder behind a presence int. writeToParcel writes
 * 0 for a null status, or 1 followed by the status, and CREATOR reads the same layout back through
 * ParcelReader.readTyped.
 */
package app.locationservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * The outcome of a location service call: its status (null when the service sent none).
 */
public final class StatusResult implements Parcelable {

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    public static final Parcelable.Creator<StatusResult> CREATOR = new Parcelable.Creator<StatusResult>() {
        @Override
        public StatusResult createFromParcel(Parcel source) {
            // Reads the marker first: a 0 marker gives a null status, and any other value is
            // followed by the status itself.
            return new StatusResult(ParcelReader.readTyped(source, Status.CREATOR));
        }

        @Override
        public StatusResult[] newArray(int size) {
            return new StatusResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (status == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            status.writeToParcel(dest, flags);
        }
    }
}
