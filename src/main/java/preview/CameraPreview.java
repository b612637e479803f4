/*
 * A SurfaceView that runs a camera preview along with its surface: creating the surface starts the
 * preview, a change restarts it and destroying it stops it. Every start registers the callback as
 * a one-shot callback, so it gets a single frame per registration.
 */
package preview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the preview of an opened camera and asks it for one preview frame at a time, which goes
 * to the callback. b() stops the preview.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final Camera camera;
    public final Camera.PreviewCallback callback;
    public final int displayOrientation;
    private boolean previewing;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback callback, int displayOrientation) {
        super(context);
        this.camera = camera;
        this.callback = callback;
        this.displayOrientation = displayOrientation;
        // Registering this view with its own holder is what makes the surface events below reach
        // it.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        start(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // When there is no surface yet, there is nothing to restart.
        if (holder.getSurface() == null) {
            return;
        }
        // The preview is stopped before the display is set again for the changed surface.
        b();
        start(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        b();
    }

    private void start(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(displayOrientation);
            camera.setOneShotPreviewCallback(callback);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            // After a failed start, previewing stays false, so b() skips the stop calls.
            Log.e("CameraPreview", "Starting the camera preview failed", e);
        }
    }

    /** Stops the preview; frames stop coming until it is started again. */
    public void b() {
        // A stop before a successful start would only call stopPreview for nothing.
        if (!previewing) {
            return;
        }
        try {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e("CameraPreview", "Stopping the camera preview failed", e);
        }
        previewing = false;
    }
}
