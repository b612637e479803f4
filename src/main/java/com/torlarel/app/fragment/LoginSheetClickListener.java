package com.torlarel.app.fragment;

import android.view.View;

/**
 * Action 0 is "Later" and any other value is "Redeem". Both call dismiss() on the sheet before
 * notifying the listener.
 */
public final class LoginSheetClickListener implements View.OnClickListener {
    public final int action;
    public final RedeemLoginSheet sheet;

    public LoginSheetClickListener(RedeemLoginSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.sheet.dismiss();
                this.sheet.listener.onLater();
                return;
            default:
                this.sheet.dismiss();
                this.sheet.listener.onRedeem();
                return;
        }
    }
}
