/*
 * Immutable parcelable holding a string key and value, written in the safe-parcel format under
 * field ids 1 and 2; reading back goes through the shared factory CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class KeyValueParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<KeyValueParcel> CREATOR = new ParcelCreatorFactory(12);
	public final String key;
	public final String value;

	public KeyValueParcel(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(out);
		// Both strings use writeNull false, so a null key or value is left out of the parcel
		// rather than written.
		SafeParcelWriter.writeString(out, 1, this.key, false);
		SafeParcelWriter.writeString(out, 2, this.value, false);
		SafeParcelWriter.finishObjectHeader(out, header);
	}
}
