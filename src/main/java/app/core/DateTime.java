/*
 * Carries a barcode's date and time across a parcel: writeToParcel writes each part under its own
 * field id, and the CREATOR comes from ParcelCreatorFactory with the DATE_TIME kind.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A date and time read from a barcode (a calendar event's start or end), with the text it came
 * from.
 */
public final class DateTime extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DateTime> CREATOR = new ParcelCreatorFactory(ParcelCreatorFactory.DATE_TIME);
    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final boolean isUtc;
    public final String rawValue;

    /**
     * Values are stored as given; no range check is made on the date or time fields.
     */
    public DateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.rawValue = rawValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 8 follow the constructor's order; the reader matches fields by these ids,
        // so renumbering one breaks reading unless the reader changes with it.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.year);
        SafeParcelWriter.writeInt(parcel, 2, this.month);
        SafeParcelWriter.writeInt(parcel, 3, this.day);
        SafeParcelWriter.writeInt(parcel, 4, this.hours);
        SafeParcelWriter.writeInt(parcel, 5, this.minutes);
        SafeParcelWriter.writeInt(parcel, 6, this.seconds);
        SafeParcelWriter.writeBoolean(parcel, 7, this.isUtc);
        // A null rawValue is left out of the parcel rather than written as null.
        SafeParcelWriter.writeString(parcel, 8, this.rawValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
