/*
 * Answers dialog buttons for a NavigationBaseActivity by type code: 0 dismisses the
 * account-recovered dialog, 1 opens login, 2 handles the network error dialog, and any other code
 * opens the app details page in system settings. Only code 2 acts on cancel.
 */
package com.torlarel.app.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import app.dialogs.DialogCallback;

public final class NavigationDialogCallback implements DialogCallback
{
    public final int type;
    public final NavigationBaseActivity activity;
    
    public NavigationDialogCallback(final NavigationBaseActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onCancel() {
        final int type = this.type;
        if (type != 2) {
            return;
        }
        // Cancel dismisses and clears the network error dialog without checking the connection
        // again.
        final NavigationBaseActivity context = this.activity;
        context.networkErrorDialog.dismiss();
        context.networkErrorDialog = null;
    }
    
    @Override
    public final void onConfirm() {
        final int type = this.type;
        final NavigationBaseActivity column = this.activity;
        if (type != 0) {
            if (type == 1) {
                column.openLoginScreen();
                return;
            }
            if (type != 2) {
                column.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.GoodtoGo.finder")));
            }
            else {
                // Code 2 checks connectivity first and then always clears the network error
                // dialog; with no active network connected or connecting, it shows the error
                // again, so retrying keeps prompting until a connection exists.
                final NetworkInfo activeNetworkInfo = ((ConnectivityManager)column.getSystemService("connectivity")).getActiveNetworkInfo();
                int connected = 0;
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    connected = 1;
                }
                column.networkErrorDialog.dismiss();
                column.networkErrorDialog = null;
                if (connected == 0) {
                    column.showNetworkError();
                }
            }
        }
        else {
            column.accountRecoveredDialog.dismiss();
        }
    }
}
