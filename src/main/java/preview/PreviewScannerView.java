package preview;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A camera preview with a view finder on top, for scanning codes. startCamera opens the back
 * camera and shows its preview (b); the frames go to onPreviewFrame of the subclass.
 * previewFramingRect is the view finder's frame in preview coordinates, worked out by the
 * subclass on the first frame.
 */
public abstract class PreviewScannerView extends FrameLayout implements Camera.PreviewCallback {
    public CameraPreview b;
    public final ViewFinder viewFinder;
    public Rect previewFramingRect;
    private Camera camera;
    private int cameraId = -1;

    public PreviewScannerView(Context context) {
        super(context);
        this.viewFinder = new ViewFinder(context);
    }

    /** Opens the back camera (or the first one) and shows its preview. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0 && count > 0) {
            cameraId = 0;
        }
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e("PreviewScannerView", "The camera could not be opened", e);
            return;
        }
        removeAllViews();
        b = new CameraPreview(getContext(), camera, this, getRotationCount() * 90);
        addView(b);
        addView(viewFinder);
    }

    /**
     * Shows the preview of a camera opened elsewhere (on a camera thread); a null camera, or a
     * view that already holds one, is left as it is.
     */
    public void setupCameraPreview(Camera openedCamera, int openedCameraId) {
        if (openedCamera == null || camera != null) {
            return;
        }
        camera = openedCamera;
        cameraId = openedCameraId;
        removeAllViews();
        b = new CameraPreview(getContext(), camera, this, getRotationCount() * 90);
        addView(b);
        addView(viewFinder);
    }

    /** Stops the preview and releases the camera. */
    public void stopCamera() {
        if (b != null) {
            b.b();
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        synchronized (this) {
            previewFramingRect = null;
        }
        removeAllViews();
        b = null;
    }

    /** Asks the camera for the next frame after a result was handled. */
    public void resumeCameraPreview() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * How many quarter turns clockwise the camera image is from the screen: the camera's mounting
     * angle against the display's rotation (0 to 3).
     */
    public int getRotationCount() {
        int degrees;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (cameraId < 0) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int result = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        return result / 90;
    }
}
