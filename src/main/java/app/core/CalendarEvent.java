/*
 * Immutable parcelable calendar event made of five strings (summary, description, location,
 * organizer, status) and two DateTime endpoints. writeToParcel writes them as SafeParcel fields 1
 * to 7 in declaration order, and CREATOR comes from ParcelCreatorFactory with argument 5.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CalendarEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new ParcelCreatorFactory(5);
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final DateTime start;
    public final DateTime end;

    public CalendarEvent(String summary, String description, String location, String organizer, String status, DateTime start, DateTime end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header's start position, and finishObjectHeader uses it to
        // fill in the total length, so every field write must sit between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The numbers 1 to 7 are the field ids in the parcel; the false argument means a null
        // value is left out rather than written as an explicit null.
        SafeParcelWriter.writeString(parcel, 1, this.summary, false);
        SafeParcelWriter.writeString(parcel, 2, this.description, false);
        SafeParcelWriter.writeString(parcel, 3, this.location, false);
        SafeParcelWriter.writeString(parcel, 4, this.organizer, false);
        SafeParcelWriter.writeString(parcel, 5, this.status, false);
        // The incoming flags i are passed on, so the nested DateTime is written with the same
        // flags as this object.
        SafeParcelWriter.writeParcelable(parcel, 6, this.start, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.end, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
