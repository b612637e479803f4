/*
 * Immutable, parcelable event record of name, parameter bundle, origin and timestamp. The copy
 * constructor keeps an event's name, params and origin but stamps a new time. writeToParcel writes
 * the four fields in SafeParcel format, and CREATOR reads them back.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConfigUtils;
import app.dispatch.ErrorLogger;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stores the name of an event along with its parameters.
 */
public final class UserEvent extends AbstractSafeParcelable {
    /** Event name. */
    public final String name;

    /** Event parameters. */
    public final EventBundle params;

    /** Origin of the event. */
    public final String origin;

    /** Event timestamp. */
    public final long timestamp;

    public UserEvent(String name, EventBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * other must be non-null; its EventBundle is shared by reference, not copied.
     */
    public UserEvent(UserEvent other, long timestamp) {
        ConfigUtils.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String paramsText = String.valueOf(this.params);
        String originText = this.origin;
        // 21 is the combined length of the literals "origin=", ",name=" and ",params=" (7 + 6 +
        // 8), the starting point of the StringBuilder capacity hint; for origin "app" and name
        // "click" the text reads origin=app,name=click,params= followed by the bundle's text, or
        // "null" when params is null.
        int i = ErrorLogger.addLength(originText, 21);
        String nameText = this.name;
        int j = ErrorLogger.addLength(nameText, i);
        i = paramsText.length();
        return ErrorLogger.appendAndBuild(new StringBuilder(i + j).append("origin=").append(originText).append(",name=").append(nameText), ",params=", paramsText);
    }

    public static final Parcelable.Creator<UserEvent> CREATOR = new location.EmptyBodyException(21);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 5 hold name, params, origin and timestamp in that order; params is
        // written with the caller's flags.
        int tok = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, tok);
    }
}
