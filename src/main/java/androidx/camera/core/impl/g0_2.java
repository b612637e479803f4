package androidx.camera.core.impl;

import android.util.Size;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * A surface that the camera writes to, which may only be had later. It is terminated once closed.
 */
public abstract class g0_2 {
    /** The size of a surface whose size is not known. */
    public static final Size g = new Size(0, 0);
    public final int format;
    public final Size size;
    private final Object lock = new Object();
    private boolean closed;
    private final SettableFuture<Void> terminationFuture = SettableFuture.create();

    public g0_2(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    /** The surface, once it can be had. */
    public abstract ListenableFuture g();

    /** Done once the surface is closed; cancelling it does not close the surface. */
    public final ListenableFuture d() {
        return Futures.nonCancellationPropagating(this.terminationFuture);
    }

    /** Closes the surface; a second close does nothing. */
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        this.terminationFuture.set(null);
    }
}
