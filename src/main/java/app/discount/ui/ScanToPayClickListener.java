/*
 * Forwards a tap to the holder's ActionCallback.onScanToPayClick with the ScanToPay captured when
 * the holder was bound. ScanToPayViewHolder attaches mode 0 to the link text and mode 1 to the
 * message block, and both branches make the same call.
 */
package app.discount.ui;

import android.view.View;

import app.core.AppUtils;

import com.torlarel.app.feed.model.ScanToPay;

import navigation.ActionCallback;

public final class ScanToPayClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; non-zero values take the default branch.
     */
    public final int mode;
    public final ScanToPayViewHolder holder;
    public final ScanToPay pay;

    public ScanToPayClickListener(ScanToPayViewHolder scanToPayViewHolder, ScanToPay scanToPay, int i) {
        this.mode = i;
        this.holder = scanToPayViewHolder;
        this.pay = scanToPay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ScanToPay scanToPay = this.pay;
        ScanToPayViewHolder scanToPayViewHolder = this.holder;
        switch (i) {
            case 0:
                AppUtils.requireNonNullParameter(scanToPayViewHolder, "this$0");
                // The listener is read from the holder at click time, and a null listener makes
                // the tap do nothing.
                ActionCallback actionCallback = scanToPayViewHolder.listener;
                if (actionCallback != null) {
                    actionCallback.onScanToPayClick(scanToPay);
                    return;
                }
                return;
            default:
                AppUtils.requireNonNullParameter(scanToPayViewHolder, "this$0");
                ActionCallback actionCallback2 = scanToPayViewHolder.listener;
                if (actionCallback2 != null) {
                    actionCallback2.onScanToPayClick(scanToPay);
                    return;
                }
                return;
        }
    }
}
