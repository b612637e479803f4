package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelableBase;
import util.ViewHierarchyUtils;

public final class KeyValueParcel extends ParcelableBase {
	public static final Parcelable.Creator<KeyValueParcel> CREATOR = new ParcelCreatorFactory(12);
	public final String key;
	public final String value;

	public KeyValueParcel(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Field numbers 1 and 2 form the written layout. The reading side depends on them, so keep
		// them stable.
		int header = ViewHierarchyUtils.beginObject(out, 20293);
		ViewHierarchyUtils.writeString(out, 1, this.key);
		ViewHierarchyUtils.writeString(out, 2, this.value);
		ViewHierarchyUtils.endObject(out, header);
	}
}
