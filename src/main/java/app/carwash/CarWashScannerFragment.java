/*
 * Shows a full-screen scanner that asks for camera access, binds the back camera to a frame
 * analyzer and delivers the first code read. onViewCreated sets up the executor, scanner, vibrator
 * and buttons, and onResume then starts the camera or asks for permission. The permissionRequested
 * flag is shared by onResume, onPause and the permission result, so that the pause and resume
 * caused by the system dialog neither ask again nor unbind. startCamera waits for the camera
 * provider on the main thread before binding, and onCodeScanned closes the screen before passing
 * the code on.
 */
package app.carwash;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.FragmentQrScannerBinding;
import app.dispatch4.DispatchTask;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Full-screen scanner for the code of a car-wash bay. Camera frames go through DispatchTask, which
 * runs the barcode scanner on them; the first code read is handed to {@link #onScanned}.
 */
public final class CarWashScannerFragment extends Fragment {
    /**
     * hasCameraPermission requires every entry to be granted, and the permission request asks for
     * all of them at once.
     */
    public static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    /** Request code of the camera permission request. */
    public static final int REQUEST_CAMERA = 10;

    /** Gets the text of the scanned code. */
    public final Function1<String, Unit> onScanned;
    /**
     * The scanner, executor, vibrator and binding are all set in onViewCreated, so they are used
     * only once the view exists.
     */
    public BarcodeScanner barcodeScanner;
    public ExecutorService cameraExecutor;
    public Vibrator vibrator;
    public FragmentQrScannerBinding binding;
    /**
     * This stays null until the provider future completes, which is why onPause checks it.
     */
    public ProcessCameraProvider cameraProvider;
    /** Set while the permission dialog is up, so onResume does not ask again. */
    public boolean permissionRequested;

    public CarWashScannerFragment(Function1<String, Unit> onScanned) {
        this.onScanned = onScanned;
    }

    /**
     * Returns false at the first permission that is not granted. requireContext throws if the
     * fragment is not attached.
     */
    public final boolean hasCameraPermission() {
        for (String permission : PERMISSIONS_CAMERA) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentQrScannerBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The analyzer runs on this single thread, so frames are analyzed one after another;
        // onDestroyView shuts it down and the next view gets a new one.
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build();
        this.barcodeScanner = BarcodeScanning.getClient(options);
        this.vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        ((TextView) this.binding.closeButton).setText("Close");
        this.binding.closeButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        ((TextView) this.binding.allowAccessButton).setText("Allow Access");
        // The permission is checked again on tap because it may have been granted meanwhile. The
        // flag is set before the request so the resume that follows the dialog does not ask a
        // second time.
        this.binding.allowAccessButton.setOnClickListener(v -> {
            if (hasCameraPermission()) {
                startCamera();
            } else {
                this.permissionRequested = true;
                requestPermissions(PERMISSIONS_CAMERA, REQUEST_CAMERA);
            }
        });
        ((TextView) this.binding.titleText).setText("Scan the Car Wash Code");
        ((TextView) this.binding.descriptionText).setText("Scanning the code will activate the car wash");
        ((TextView) this.binding.permissionMessageText).setText("Camera access is needed to use the scanner");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // The current state is read rather than grantResults, which is empty when cancelled.
        if (hasCameraPermission()) {
            this.permissionRequested = false;
            startCamera();
        } else {
            // After a denial the allow-access panel replaces the scanner. The flag stays true, so
            // onResume will not ask again; only the button does.
            this.binding.scannerImage.setVisibility(View.INVISIBLE);
            this.binding.permissionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.permissionRequested) {
            if (hasCameraPermission()) {
                startCamera();
            } else {
                this.permissionRequested = true;
                requestPermissions(PERMISSIONS_CAMERA, REQUEST_CAMERA);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While the dialog is pending the pause comes from the dialog itself, so the camera is
        // left bound.
        if (!this.permissionRequested && this.cameraProvider != null) {
            this.cameraProvider.unbindAll();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cameraExecutor.shutdown();
    }

    /** Binds a frame analyzer to the back camera once the camera provider is ready. */
    public final void startCamera() {
        this.binding.permissionLayout.setVisibility(View.INVISIBLE);
        this.binding.scannerImage.setVisibility(View.VISIBLE);
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        future.addListener(() -> {
            // The listener can run after the fragment is detached, and requireContext and the view
            // lifecycle owner would then fail.
            if (!isAdded()) {
                return;
            }
            try {
                // If the provider cannot be obtained, the camera simply stays off.
                this.cameraProvider = future.get();
            } catch (Exception e) {
                return;
            }
            // One flag for all frames of this binding, so only the first code read is delivered.
            Ref.BooleanRef found = new Ref.BooleanRef();
            DispatchTask analyzer = new DispatchTask(this, 29, found);
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so no backlog
            // builds on the single-thread executor.
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            analysis.setAnalyzer(this.cameraExecutor, analyzer::onResult);
            // startCamera can run several times (on resume, after the permission result, from the
            // button), so earlier bindings are cleared before binding again.
            this.cameraProvider.unbindAll();
            // Binding to the view's lifecycle stops the camera when the view is destroyed.
            this.cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, analysis);
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /** Called with the first code read: vibrates, closes the scanner and hands the code on. */
    public final void onCodeScanned(String code) {
        // getSystemService may return null, so the vibration is skipped in that case.
        if (this.vibrator != null) {
            this.vibrator.vibrate(100L);
        }
        // The scanner is popped first so that it is already closing when the callback acts on the
        // code.
        getParentFragmentManager().popBackStack();
        this.onScanned.invoke(code);
    }
}
