/*
 * Rebuilds a string pair from a Parcel written in the safe-parcel layout. The object header gives
 * where its data ends, and each field header is read in turn until that point. Fields 2 and 3
 * become the pair's first and second strings, and any other field is skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.core.ParcelableStringPair;

/**
 * Parcel creator of the safe-parcelled string pair; kind names the parcelable it was made for
 * (26: ParcelableStringPair, fields 2 and 3).
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableStringPair> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableStringPair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel leaves its string null.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping moves past the unknown field's whole length, so the fields after it
                    // still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse error when reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringPair(first, second);
    }

    @Override
    public final ParcelableStringPair[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
