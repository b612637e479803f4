package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the measurement code, bound to the looper it is given.
 */
public class ib_2 extends Handler {

    public ib_2(Looper looper) {
        super(looper);
    }

    public ib_2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
