package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelableModel;
import app.parcelio.ParcelWriter;

/**
 * A calendar event written to a parcel as seven numbered fields.
 */
public final class CalendarEvent extends ParcelableModel {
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
        // The returned start position must reach finishObject, or the object header is left
        // unfinished.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        // Ids 1 to 7 are written into the parcel in this order, so changing an id changes the
        // written layout.
        ParcelWriter.writeString(parcel, 1, this.summary);
        ParcelWriter.writeString(parcel, 2, this.description);
        ParcelWriter.writeString(parcel, 3, this.location);
        ParcelWriter.writeString(parcel, 4, this.organizer);
        ParcelWriter.writeString(parcel, 5, this.status);
        // start and end are nested parcelables and are written with the same flags i.
        ParcelWriter.writeParcelable(parcel, 6, this.start, i);
        ParcelWriter.writeParcelable(parcel, 7, this.end, i);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
