/*
 * Runs a full-screen barcode scanner view whose camera is held only while the activity is in the
 * foreground. onCreate builds the view and makes it the content. onResume registers this activity
 * as the result handler, picks a camera and posts the open work to a camera handler thread.
 * onPause stops the preview, releases the camera and quits that thread. onPause and onResume share
 * the view's cameraWrapper and cameraThread fields, and onPause nulls both so the next resume
 * starts over.
 */
package com.torlarel.app.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.app.AppCompatActivity;

import camera.CameraPreview;
import camera.ScannerViewBase;
import runnables.HandlerTask;
import app.scanner.BarcodeScannerView;
import scanner.ResultHandler;
import threads.CameraHandlerThread;

public class BarcodeScannerActivity extends AppCompatActivity implements ResultHandler {

    @Override
    public final void onPause() {
        super.onPause();
        ScannerViewBase scannerView = this.scannerView;
        // When no camera is open, the stop and release steps are skipped.
        if (scannerView.cameraWrapper != null) {
            // The preview is stopped and loses its wrapper and callback before the camera is
            // released, so it no longer points at a released camera.
            scannerView.preview.stopPreview();
            CameraPreview preview = scannerView.preview;
            preview.cameraWrapper = null;
            preview.previewCallback = null;
            scannerView.cameraWrapper.camera.release();
            scannerView.cameraWrapper = null;
        }
        HandlerThread cameraThread = scannerView.cameraThread;
        if (cameraThread != null) {
            // A quit HandlerThread cannot run work again, so the field is cleared and the next
            // onResume builds a new thread.
            cameraThread.quit();
            scannerView.cameraThread = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.scannerView.setResultHandler(this);
        BarcodeScannerView scannerView = this.scannerView;
        // Use the first back-facing camera, otherwise the last camera checked (-1 when there is none)
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = -1;
        // Example: with a front camera at 0 and a back camera at 1, the loop sets 0 and then stops
        // at 1; with only a front camera at 0, the result is 0.
        for (int index = 0; index < numberOfCameras; index++) {
            Camera.getCameraInfo(index, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = index;
                break;
            }
            cameraId = index;
        }
        if (scannerView.cameraThread == null) {
            scannerView.cameraThread = new CameraHandlerThread(scannerView);
        }
        HandlerThread cameraThread = scannerView.cameraThread;
        new Handler(cameraThread.getLooper()).post(new HandlerTask(cameraId, 6, cameraThread));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.scannerView = new BarcodeScannerView(this);
        setContentView(this.scannerView);
    }

    public BarcodeScannerView scannerView;
}
