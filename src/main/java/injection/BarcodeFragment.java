/*
 * Shows a camera preview that reads codes and hands the first code read, with the scanner's id, to
 * callback. The camera is opened in onResume, after the camera permission is granted or requested,
 * and stopped in onPause, so it runs only while the screen is resumed. The camera and its handler
 * thread live on scannerView, and the camera is opened on that thread. Once a code is delivered
 * the camera stops and is not started again. A screen rebuilt without a callback closes itself at
 * once.
 */
package injection;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torlarel.app.activity.NavigationRouter;
import com.torlarel.app.model.Scanner;

import app.scanner.BarcodeScannerView;
import handlers.BarcodeCallback;
import runnables.HandlerTask;
import threads.CameraHandlerThread;

/**
 * Full-screen scan of a code for one of the backend's scanners (id): the camera runs while the
 * screen is in the foreground, and the first code read goes to callback, once. The scanner's title
 * is shown over the camera when it has one.
 */
public final class BarcodeFragment extends Fragment implements BarcodeScannerView.CodeListener {
    private static final int REQUEST_CAMERA = 0x5CA;

    public final String id;
    public final Scanner scanner;
    public final NavigationRouter router;
    public final BarcodeCallback callback;
    public BarcodeScannerView scannerView;
    /**
     * Set by the first code; from then on later codes and later resumes do nothing.
     */
    private boolean delivered;
    /**
     * Set when the permission request comes back refused, so onResume stops asking again.
     */
    private boolean cameraDenied;

    public BarcodeFragment(String id, Scanner scanner, NavigationRouter router, BarcodeCallback callback) {
        this.id = id;
        this.scanner = scanner;
        this.router = router;
        this.callback = callback;
    }

    /** For the system, which rebuilds the screen with this constructor after a turn. */
    public BarcodeFragment() {
        this(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt screen has no callback to hand a code to (it can't be saved): it closes itself.
        if (callback == null) {
            // Removing the screen from the back stack returns to the screen below it, with no code
            // delivered.
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        scannerView = new BarcodeScannerView(requireContext());
        root.addView(scannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String title = scanner != null ? scanner.getTitle() : null;
        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(requireContext());
            titleView.setText(title);
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setBackgroundColor(0x99000000);
            // 16 dp turned into pixels, e.g. 32 px at density 2.0.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            root.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A delivered code ends scanning: a resume after it, such as returning from the screen the
        // callback opened, leaves the camera off.
        if (delivered) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without this a refusal would be asked again on every resume, including the resume
            // right after the permission dialog closes.
            if (!cameraDenied) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
            return;
        }
        startCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the camera only if the screen is still in front, since onPause has no camera to
        // stop otherwise.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && isResumed()) {
            startCamera();
        }
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            cameraDenied = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCamera();
    }

    /** Opens the back camera (or the last one) on the camera thread; its preview fills the view. */
    private void startCamera() {
        BarcodeScannerView view = scannerView;
        // Returns if a camera is already held.
        if (view == null || view.cameraWrapper != null) {
            return;
        }
        view.setResultHandler(this);
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = -1;
        // Keeps the first back-facing camera, or else the last one listed: with cameras 0 and 1
        // both front-facing, cameraId ends as 1; with no cameras it stays -1.
        for (int index = 0; index < numberOfCameras; index++) {
            Camera.getCameraInfo(index, info);
            cameraId = index;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }
        // The thread is made again here because stopCamera quits it and clears the field.
        if (view.cameraThread == null) {
            view.cameraThread = new CameraHandlerThread(view);
        }
        HandlerThread cameraThread = view.cameraThread;
        new Handler(cameraThread.getLooper()).post(new HandlerTask(cameraId, 6, cameraThread));
    }

    /** Stops the preview and releases the camera before the thread quits, as the activity does. */
    private void stopCamera() {
        BarcodeScannerView view = scannerView;
        if (view == null) {
            return;
        }
        // The preview is stopped and unhooked before the camera is released. Clearing
        // cameraWrapper and cameraThread lets the next startCamera open the camera again.
        if (view.cameraWrapper != null) {
            view.preview.stopPreview();
            view.preview.cameraWrapper = null;
            view.preview.previewCallback = null;
            view.cameraWrapper.camera.release();
            view.cameraWrapper = null;
        }
        if (view.cameraThread != null) {
            view.cameraThread.quit();
            view.cameraThread = null;
        }
    }

    @Override
    public void onCode(String code) {
        if (delivered) {
            return;
        }
        // Set before the camera stops and the callback runs, so a code reported in the meantime is
        // dropped and the callback runs once.
        delivered = true;
        stopCamera();
        if (callback != null) {
            callback.onBarcodeScanned(this, id, code);
        }
    }
}
