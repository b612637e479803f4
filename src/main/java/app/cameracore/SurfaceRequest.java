package app.cameracore;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A camera's request for a surface of the given resolution. result completes when the surface
 * is given or the request is abandoned; resultCompleter settles it.
 */
public final class SurfaceRequest {
    public final Size resolution;
    public CallbackToFutureAdapter.Completer<Object> resultCompleter;
    public final ListenableFuture<Object> result;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
        this.result = CallbackToFutureAdapter.getFuture(completer -> {
            resultCompleter = completer;
            return "SurfaceRequest-result(" + resolution + ")";
        });
    }
}
