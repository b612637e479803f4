package rr;

import preview.PreviewScannerView;

/**
 * Adapter: the scanner view that a camera opened on the camera thread is handed back to; it shows
 * that camera's preview in the app's PreviewScannerView.
 */
public final class a_2 {
    public final PreviewScannerView view;

    public a_2(PreviewScannerView view) {
        this.view = view;
    }

    /** Shows the preview of the opened camera; null (no camera could be opened) shows nothing. */
    public void setupCameraPreview(d_2 cameraWrapper) {
        if (cameraWrapper != null) {
            view.setupCameraPreview(cameraWrapper.camera, cameraWrapper.cameraId);
        }
    }
}
