package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Options sent to the native barcode detector with each frame: the barcode formats to look for.
 */
public final class LoginRequestAction extends AbstractSafeParcelable {
    public final int barcodeFormats;

    public LoginRequestAction(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.barcodeFormats);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
