package binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The callback binder handed to the asset pack service with a request: the service answers
 * through it, and the answer completes the request's task. kind tells which request it is for.
 * Transaction 2 carries the result bundle; any other code carries an error code.
 */
public final class ResultCallbackStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";

    public final TaskCompletionSource taskSource;
    public final int kind;

    public ResultCallbackStub(TaskCompletionSource taskSource, int kind) {
        this.taskSource = taskSource;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle bundle = data.readInt() != 0 ? data.readBundle(getClass().getClassLoader()) : null;
        if (code == 2) {
            taskSource.trySetResult(bundle);
        } else {
            int errorCode = bundle != null ? bundle.getInt("error_code", -100) : -100;
            taskSource.trySetException(new IllegalStateException("Asset pack service error " + errorCode));
        }
        return true;
    }
}
