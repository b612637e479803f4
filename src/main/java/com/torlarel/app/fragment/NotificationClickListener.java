/*
 * Click handler for the notification bottom sheet: action 0 only dismisses the sheet, while any
 * other action also opens the system app-details settings screen for the package named in the Uri.
 */
package com.torlarel.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationDialogFragment owner;

    public NotificationClickListener(NotificationDialogFragment notificationDialogFragment, int i) {
        this.action = i;
        this.owner = notificationDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        int clickAction = this.action;
        NotificationDialogFragment notificationDialogFragment = this.owner;
        switch (clickAction) {
            case 0:
                notificationDialogFragment.dismiss();
                return;
            default:
                // The sheet is dismissed before the settings screen is started over the activity.
                notificationDialogFragment.dismiss();
                notificationDialogFragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.GoodtoGo.finder")));
                return;
        }
    }
}
