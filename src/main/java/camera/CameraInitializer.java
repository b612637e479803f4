package camera;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import futures.FutureResult;

/**
 * Starts the camera provider once; every caller shares initFuture, which completes with the
 * ProcessCameraProvider.
 */
public final class CameraInitializer {
    public final FutureResult initFuture;

    public CameraInitializer(Context context) {
        this.initFuture = new FutureResult(ProcessCameraProvider.getInstance(context));
    }
}
