package app.carwash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppUtils;

import androidx.core.app.ActivityCompat;

/*
 * ActionClickListener is a custom OnClickListener implementation
 * that allows for performing different actions when a view is clicked
 * based on the action parameter.
 */
public final class ActionClickListener implements View.OnClickListener {

    /* Action to be performed on click, determining the specific behavior */
    public final int action;

    /* Reference to the QrScannerFragment associated with the action */
    public final QrScannerFragment host;

    /**
     * Constructor for the ActionClickListener class
     *
     * @param host The QrScannerFragment associated with the action
     * @param action The action to be performed on click
     */
    public ActionClickListener(final QrScannerFragment host, final int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * Handles the click event for the view.
     *
     * This method is called when the view associated with this listener is clicked.
     * Depending on the action parameter, it performs different actions.
     *
     * @param view The view that was clicked
     */
    public final void onClick(final View view) {
        final int action = this.action;
        final QrScannerFragment host = this.host;
        // Action 0 navigates back; every other value handles the camera button.
        switch (action) {
            case 0:
                AppUtils.requireNonNullParameter(host, "this$0");
                host.requireActivity().onBackPressed();
                break;
            default:
                AppUtils.requireNonNullParameter(host, "this$0");
                // With camera permission already granted, the camera starts immediately.
                if (host.hasCameraPermission()) {
                    host.startCamera();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(host.requireActivity(), "android.permission.CAMERA")) {
                    host.permissionRequested = false;
                    host.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.example.app")));
                    return;
                } else {
                    // Request code 10 must match the one checked where the permission result is
                    // handled.
                    host.requestPermissions(10, QrScannerFragment.PERMISSIONS);
                }
        }
    }
}
