package androidx.camera.lifecycle;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app's one camera provider. Starting the camera is chained under lock a after the last
 * shutdown future c, which is already done until a shutdown replaces it.
 */
public final class c_2 {
    public static final c_2 f = new c_2();
    public final Object a = new Object();
    public ListenableFuture c = Futures.immediateFuture(null);
}
