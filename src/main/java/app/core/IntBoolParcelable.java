/*
 * Carries an int and a boolean across Android Parcels in the SafeParcelable format, writing them
 * as fields 2 and 3 between an object header and its finish call. equals and hashCode read the
 * same two fields, so two instances that compare equal always hash alike.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.core2.SurveyUtils;
import creators.IndexedCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class IntBoolParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new IndexedCreator(28);
    public int value;
    public final boolean enabled;

    public IntBoolParcelable(int i, boolean z) {
        this.value = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntBoolParcelable)) return false;
        IntBoolParcelable o = (IntBoolParcelable) obj;
        return this.value == o.value && SurveyUtils.objectsEqual(this.enabled, o.enabled);
    }

    @Override
    public final int hashCode() {
        // Example: value 5 and enabled true give 31*(31*1+5)+1231 = 2347, since Boolean.TRUE
        // hashes to 1231.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // 2 = int value
        SafeParcelWriter.writeInt(dest, 2, this.value);
        // 3 = boolean enabled
        SafeParcelWriter.writeBoolean(dest, 3, this.enabled);
        // finishObjectHeader needs the start position returned by beginObjectHeader to record how
        // much was written.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
