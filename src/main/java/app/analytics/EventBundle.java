/*
 * Parcelable wrapper exposing a Bundle of event parameters for iteration and SafeParcel
 * serialization. Iteration is delegated to a d2_2 built over this wrapper, and CREATOR reads
 * instances back from a parcel.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

/**
 * Parcelable, iterable wrapper around a Bundle.
 */
public final class EventBundle extends AbstractSafeParcelable implements Iterable {

    /** Wrapped bundle. */
    public final Bundle bundle;

    public static final Parcelable.Creator<EventBundle> CREATOR = new location.EmptyBodyException(20);

    public EventBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new androidx.datastore.preferences.protobuf.d2_2(this);
    }

    /** Returns an independent copy of the underlying bundle. */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Double getDoubleValue() {
        // Bundle.getDouble yields 0.0 when "value" is absent or not a double, so the boxed result
        // is never null.
        return this.bundle.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tok = SafeParcelWriter.beginObjectHeader(parcel);
        // A copy of the bundle, not the wrapped instance, is written under field id 2.
        SafeParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, tok);
    }
}
