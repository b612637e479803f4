/*
 * Immutable parcelable pairing an int code with a label, written in the safe-parcel format under
 * field ids 1 and 2; reading back goes through the shared factory CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodeLabelParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<CodeLabelParcel> CREATOR = new ParcelCreatorFactory(11);
	public final int code;
	public final String label;

	public CodeLabelParcel(int code, String label) {
		this.code = code;
		this.label = label;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeInt(out, 1, this.code);
		// With writeNull false, a null label is left out of the parcel instead of being written.
		SafeParcelWriter.writeString(out, 2, this.label, false);
		SafeParcelWriter.finishObjectHeader(out, header);
	}
}
