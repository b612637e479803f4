package threads;

import android.os.HandlerThread;

import camera.ScannerViewBase;

/**
 * The thread that a scanner's camera is opened on (opening a camera can take long, so it is kept
 * off the main thread). It starts at once, so its looper can take work right away.
 */
public final class CameraHandlerThread extends HandlerThread {
    public final ScannerViewBase scannerView;

    public CameraHandlerThread(ScannerViewBase scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        start();
    }
}
