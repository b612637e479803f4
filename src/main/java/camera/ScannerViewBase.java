package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.FrameLayout;

import rr.d_2;

/**
 * A scanner's camera screen: the camera is opened on cameraThread and handed back on the main
 * thread (setupCameraPreview), then its preview fills this view and its frames come to
 * onPreviewFrame of the subclass. The hosting activity releases the camera (cameraWrapper) and
 * quits the thread when it pauses.
 */
public abstract class ScannerViewBase extends FrameLayout implements Camera.PreviewCallback {
    /** The opened camera and its id; null while no camera is held. */
    public d_2 cameraWrapper;
    /** The preview of cameraWrapper; set together with it. */
    public CameraPreview preview;
    /** The thread that cameras are opened on; null until the host resumes. */
    public HandlerThread cameraThread;

    public ScannerViewBase(Context context) {
        super(context);
    }

    /**
     * Shows the preview of the camera opened on the camera thread. A null wrapper (no camera
     * could be opened) shows nothing.
     */
    public void setupCameraPreview(d_2 wrapper) {
        cameraWrapper = wrapper;
        removeAllViews();
        if (wrapper == null) {
            preview = null;
            return;
        }
        preview = new CameraPreview(getContext(), wrapper, this, getDisplayOrientation(wrapper.cameraId));
        addView(preview);
    }

    /** Clockwise rotation (0, 90, 180 or 270) of the camera image that makes it upright on screen. */
    public int getDisplayOrientation(int cameraId) {
        if (cameraId < 0) {
            return 0;
        }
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
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
