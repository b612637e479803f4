package runnables;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import rr.d_2;
import threads.CameraHandlerThread;

/**
 * Work posted to a handler's thread. kind 6 (the only one) opens camera id on the camera thread
 * (target, a CameraHandlerThread) and hands it to that thread's scanner view on the main thread;
 * id -1 (no camera found) opens the default back camera if there is one. A camera that cannot be
 * opened is handed over as null.
 */
public final class HandlerTask implements Runnable {
    public final int id;
    public final int kind;
    public final Object target;

    public HandlerTask(int id, int kind, Object target) {
        this.id = id;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        CameraHandlerThread thread = (CameraHandlerThread) target;
        Camera camera = null;
        try {
            camera = id >= 0 ? Camera.open(id) : Camera.open();
        } catch (RuntimeException e) {
            Log.e("CameraHandlerThread", "The camera could not be opened", e);
        }
        final d_2 wrapper = camera != null ? new d_2(camera, id >= 0 ? id : 0) : null;
        new Handler(Looper.getMainLooper()).post(() -> thread.scannerView.setupCameraPreview(wrapper));
    }
}
