package camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

import rr.d_2;

/**
 * Shows the preview of the scanner's opened camera (cameraWrapper) and asks it for one preview
 * frame at a time, which goes to previewCallback. The owner clears both fields before it releases
 * the camera, so a surface change after that never touches a released camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";

    public d_2 cameraWrapper;
    public Camera.PreviewCallback previewCallback;
    /** Clockwise rotation (0, 90, 180 or 270) that turns the camera image upright on screen. */
    public final int displayOrientation;
    private boolean surfaceReady;
    private boolean previewing;

    public CameraPreview(Context context, d_2 cameraWrapper, Camera.PreviewCallback previewCallback, int displayOrientation) {
        super(context);
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
        this.displayOrientation = displayOrientation;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    /** Starts the preview once both the camera and the surface are there. */
    public void startPreview() {
        d_2 wrapper = cameraWrapper;
        if (wrapper == null || !surfaceReady || previewing) {
            return;
        }
        try {
            Camera camera = wrapper.camera;
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(getHolder());
            camera.setDisplayOrientation(displayOrientation);
            camera.setOneShotPreviewCallback(previewCallback);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Starting the camera preview failed", e);
        }
    }

    /** Stops the preview; no more frames come until it is started again. */
    public void stopPreview() {
        d_2 wrapper = cameraWrapper;
        if (wrapper == null || !previewing) {
            previewing = false;
            return;
        }
        try {
            wrapper.camera.setOneShotPreviewCallback(null);
            wrapper.camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "Stopping the camera preview failed", e);
        }
        previewing = false;
    }

    /** Asks for the next preview frame (after a frame that held no code). */
    public void requestNextFrame() {
        d_2 wrapper = cameraWrapper;
        if (wrapper != null && previewing && previewCallback != null) {
            wrapper.camera.setOneShotPreviewCallback(previewCallback);
        }
    }
}
