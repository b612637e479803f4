/*
 * Binder proxy for a remote barcode detector: detectBarcodes writes the frame wrapper, a presence
 * marker of 1 and the options, sends transaction 1 and reads back a typed BarcodeResult array.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorProxy extends RemoteProxy {
	public BarcodeDetectorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 5);
	}

	public final BarcodeResult[] detectBarcodes(IObjectWrapper frame, LoginRequestAction detectorOptions) throws RemoteException {
		Parcel parcel = this.obtainData();
		int version = ModuleInfo.version;
		parcel.writeStrongInterface(frame);
		parcel.writeInt(1);
		detectorOptions.writeToParcel(parcel, 0);
		parcel = this.transact(parcel, 1);
		// createTypedArray returns null if the reply carries a negative length, so callers may
		// receive null.
		BarcodeResult[] results = parcel.createTypedArray(BarcodeResult.CREATOR);
		parcel.recycle();
		return results;
	}
}
