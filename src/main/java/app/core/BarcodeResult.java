/*
 * Moves one barcode result across a parcel in the safe-parcel layout: the CREATOR reads tagged
 * fields into a new instance, and writeToParcel writes them back under the same field ids. Both
 * sides must agree on those ids, so changing one side alone breaks reading.
 */
package app.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One barcode found by the native detector: its format, raw and display values, the kind of
 * value, its corner points and raw bytes. The detector's typed values (contact, event, ...) are
 * skipped when read.
 */
public final class BarcodeResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new Parcelable.Creator<BarcodeResult>() {
        @Override
        public BarcodeResult createFromParcel(Parcel parcel) {
            // end is the parcel position where this object's fields stop; the loop below reads
            // headers until the position reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            BarcodeResult result = new BarcodeResult();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Each header carries a field id; ids not listed here are skipped by their length,
                // so the fields after them still line up. A field absent from the parcel keeps its
                // default, 0 or null.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        result.format = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        result.rawValue = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        result.displayValue = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        result.valueFormat = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        result.cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                        break;
                    case 16:
                        result.rawBytes = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws when the position after the loop is not exactly end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return result;
        }

        @Override
        public BarcodeResult[] newArray(int size) {
            return new BarcodeResult[size];
        }
    };

    public int format;
    public String rawValue;
    public String displayValue;
    public int valueFormat;
    public Point[] cornerPoints;
    public byte[] rawBytes;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the length slot that finishObjectHeader fills in, so every
        // field write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, format);
        // With the last argument false, a null string, array or byte array is left out rather than
        // written as null, and the reader then leaves that field null.
        SafeParcelWriter.writeString(parcel, 3, rawValue, false);
        SafeParcelWriter.writeString(parcel, 4, displayValue, false);
        SafeParcelWriter.writeInt(parcel, 5, valueFormat);
        SafeParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, rawBytes, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
