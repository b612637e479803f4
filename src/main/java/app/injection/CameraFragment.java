package app.injection;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import access.ActionCallback;

/**
 * A screen that shows the back camera's picture once the user has allowed camera access. Its
 * buttons go through ClickHandler: back (0), allow access (1) and done (2), which goes back and
 * tells accessCallback whether the camera may be used.
 */
public class CameraFragment extends Fragment {

    public static final String[] requiredPermissions = {Manifest.permission.CAMERA};
    /** Request code of the camera permission request. */
    public static final int REQUEST_CAMERA = 10;

    /** Told the access the screen ended with, when set. */
    public ActionCallback accessCallback;
    /** Whether the camera may be used, as last seen. */
    public final AccessState accessState = new AccessState();
    /** Set while the permission dialog is up, so onResume does not ask again. */
    public boolean permissionPending;
    /** Set once onResume has asked, so a denial is not followed by another request. */
    private boolean permissionRequested;

    public PreviewView previewView;
    public Button allowAccessButton;
    public ProcessCameraProvider cameraProvider;

    /** The camera access the screen knows of. */
    public final class AccessState {
        private boolean granted;

        public Object getAccess() {
            return granted;
        }
    }

    public final boolean hasCameraPermission() {
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                accessState.granted = false;
                return false;
            }
        }
        accessState.granted = true;
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        previewView = new PreviewView(requireContext());
        root.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageButton backButton = new ImageButton(requireContext());
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("Back");
        backButton.setOnClickListener(new ClickHandler(this, 0));
        root.addView(backButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.VERTICAL);
        allowAccessButton = new Button(requireContext());
        allowAccessButton.setText("Allow camera access");
        allowAccessButton.setOnClickListener(new ClickHandler(this, 1));
        buttons.addView(allowAccessButton);
        Button doneButton = new Button(requireContext());
        doneButton.setText("Done");
        doneButton.setOnClickListener(new ClickHandler(this, 2));
        buttons.addView(doneButton);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionPending) {
            return;
        }
        if (hasCameraPermission()) {
            startCamera();
        } else if (!permissionRequested) {
            permissionRequested = true;
            permissionPending = true;
            requestPermissions(requiredPermissions, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        permissionPending = false;
        // The current state is read rather than grantResults, which is empty when cancelled.
        if (hasCameraPermission()) {
            startCamera();
        } else if (allowAccessButton != null) {
            allowAccessButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!permissionPending && cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /** Shows the back camera's picture in the preview (only with camera access). */
    public final void startCamera() {
        if (!hasCameraPermission() || previewView == null) {
            return;
        }
        if (allowAccessButton != null) {
            allowAccessButton.setVisibility(View.GONE);
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                return;
            }
            if (!isAdded() || previewView == null) {
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview);
        }, ContextCompat.getMainExecutor(requireContext()));
    }
}
