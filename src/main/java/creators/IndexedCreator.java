/*
 * Rebuilds a parcelable from a parcel in SafeParcel layout, for the class that kind selects.
 * INT_BOOL is the only kind handled. Any other kind makes both createFromParcel and newArray throw
 * IllegalStateException.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.core.IntBoolParcelable;

/**
 * Reads back a parcel that its class wrote as numbered fields (SafeParcel layout). kind says which
 * class the creator stands for; unknown field ids are skipped.
 */
public final class IndexedCreator implements Parcelable.Creator {

    /** IntBoolParcelable: field 2 = int value, field 3 = boolean enabled. */
    public static final int INT_BOOL = 28;

    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case INT_BOOL: {
                // validateObjectHeader reads the object header and gives the parcel position where
                // this object ends. Fields are read until that position is reached.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A field that is absent from the parcel keeps its default, 0 or false.
                int value = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    // Each field header holds its field id and its size. The read and skip calls
                    // below use that header to move past exactly that field.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            // Skipping unknown ids lets a parcel that carries extra fields still
                            // be read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws when the read position is not exactly end, which means the sizes in the
                // header and the fields do not agree.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntBoolParcelable(value, enabled);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case INT_BOOL:
                return new IntBoolParcelable[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
