/*
 * Client-side Binder proxy that asks a remote creator for a barcode detector: newDetector marshals
 * the arguments, sends transaction 1 and turns the returned binder into a BarcodeDetectorProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorCreatorProxy extends RemoteProxy implements MicHandler {
	public BarcodeDetectorCreatorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 5);
	}

	public final BarcodeDetectorProxy newDetector(IObjectWrapper creatorOptions, IntBoolParcelable detectorOptions) throws RemoteException {
		Parcel in = this.obtainData();
		int version = ModuleInfo.version;
		in.writeStrongInterface(creatorOptions);
		// The 1 written before the options tells the receiver that a non-null parcelable follows.
		in.writeInt(1);
		detectorOptions.writeToParcel(in, 0);
		in = this.transact(in, 1);
		BarcodeDetectorProxy result;
		IBinder binder = in.readStrongBinder();
		if(binder == null) {
			result = null;
		} else {
			// When the binder lives in this process, its local interface is reused directly;
			// otherwise a new proxy wraps the remote binder.
			IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
			if (localInterface instanceof BarcodeDetectorProxy) {
				result = (BarcodeDetectorProxy) localInterface;
			} else {
				result = new BarcodeDetectorProxy(binder);
			}
		}

		in.recycle();
		return result;
	}
}
