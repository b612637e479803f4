/*
 * Handles the buttons of two splash-screen dialogs, chosen by variant. Variant 0 is the location
 * prompt: confirming requests fine location permission under request code 0, and cancelling does
 * nothing. Any other variant is the error dialog: confirming retries the update check, and both
 * buttons dismiss the dialog and clear errorDialog.
 */
package com.torlarel.app.activity;

import android.app.Dialog;

import app.core.AppUtils;
import app.dialogs.DialogCallback;
import androidx.core.app.ActivityCompat;

public final class SplashDialogCallback implements DialogCallback {
    public final int variant;
    public final SplashActivity activity;

    public SplashDialogCallback(SplashActivity splashActivity, int i) {
        this.variant = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onCancel() {
        switch (this.variant) {
            case 0:
                break;
            default:
                SplashActivity splashActivity = this.activity;
                Dialog dialog = splashActivity.errorDialog;
                // errorDialog must be non-null whenever a button of the error dialog fires.
                AppUtils.requireNonNull(dialog);
                dialog.dismiss();
                splashActivity.errorDialog = null;
                return;
        }
    }

    @Override
    public final void onConfirm() {
        int i = this.variant;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                ActivityCompat.requestPermissions(splashActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 0);
                return;
            default:
                int i2 = SplashActivity.INITIAL_STATE;
                // The update check is started before the dialog is dismissed and cleared.
                splashActivity.checkForAppUpdate();
                Dialog dialog = splashActivity.errorDialog;
                AppUtils.requireNonNull(dialog);
                dialog.dismiss();
                splashActivity.errorDialog = null;
                return;
        }
    }
}
