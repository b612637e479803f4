package app.surface;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.dispatch4.DispatchTask;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A surface of a given size that the camera will get once someone provides it: future completes
 * (through completer) with the surface; see DispatchTask kind 2, which hands over the completer.
 */
public final class SizedSurface {
    /** Kind of the DispatchTask that attaches the completer. */
    private static final int KIND_ATTACH = 2;

    public final Size size;
    public CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;

    public SizedSurface(Size size) {
        this.size = size;
        this.future = CallbackToFutureAdapter.getFuture(new DispatchTask(this, KIND_ATTACH, size));
    }

    /** Gives the surface to whoever waits for it; false when it was already given or cancelled. */
    public final boolean provide(Object surface) {
        return completer != null && completer.set(surface);
    }
}
