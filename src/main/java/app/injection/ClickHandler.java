/*
 * Carries out one of three actions on a CameraFragment when clicked, chosen by the integer given
 * at construction. Code 0 sends a back press to the host activity. Code 1 starts the camera if
 * permission is held, asks for it again when a rationale should be shown, and otherwise opens the
 * system settings page for the app. Any other code presses back and then passes the fragment's
 * access state to its callback, if one is set.
 */
package app.injection;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import access.ActionCallback;

import app.core.AppUtils;

import androidx.core.app.ActivityCompat;

public final class ClickHandler implements View.OnClickListener {
  public final int action;
  public final CameraFragment fragment;

  public ClickHandler(CameraFragment preview_editor_fragment, int inc) {
    this.action = inc;
    this.fragment = preview_editor_fragment;
  }

  @Override
  public final void onClick(View view) {
    CameraFragment host;
    boolean success;
    switch (this.action) {
      case 0:
        host = this.fragment;

        AppUtils.requireNonNullParameter(host, "this$0");
        host.requireActivity().onBackPressed();
        return;
      case 1:
        host = this.fragment;
        AppUtils.requireNonNullParameter(host, "this$0");

        success = host.hasCameraPermission();
        if (success) {
          host.startCamera();
        } else {
          // This returns true only after an earlier denial that did not block further prompts; in
          // every other case control goes to the settings page.
          success = ActivityCompat.shouldShowRequestPermissionRationale(host.requireActivity(), "android.permission.CAMERA");
          if (success) {
            host.requestPermissions(CameraFragment.requiredPermissions, 10);
          } else {
            // Permission can no longer be requested in-app, open the app settings instead
            host.permissionPending = false;
            // The package: URI is built from a fixed package name so the settings screen opens on
            // that app's details.
            Intent it = new Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse(
                            new StringBuilder("")
                            .append("package:")
                            .append("com.GoodtoGo.finder")
                            .toString()
                    )
            );
            host.startActivity(it);
          }
        }
        return;
      default:

        host = this.fragment;
        AppUtils.requireNonNullParameter(host, "this$0");
        host.requireActivity().onBackPressed();
        ActionCallback callback = host.accessCallback;
        if (callback != null) {
          callback.onAccess(
                  host.accessState.getAccess()
          );
        }
        return;
    }
  }
}
