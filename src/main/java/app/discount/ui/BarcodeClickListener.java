/*
 * Handles taps on the two tappable parts of a barcode feed card. Kind 0 passes the barcode's
 * applied-offers data to the owner holder's callback. Any other kind passes the barcode's
 * bank-account link instead. BarcodeViewHolder builds a new instance for each part on every bind,
 * so a tap uses the barcode from the latest bind.
 */
package app.discount.ui;

import android.view.View;

import app.core.AppUtils;

import com.torlarel.app.feed.model.Barcode;
import com.torlarel.app.model.RouteInfo;

import navigation.ActionCallback;

public final class BarcodeClickListener implements View.OnClickListener {

    /**
     * Selects the route source: 0 means applied offers, every other value means the bank-account
     * link. BarcodeViewHolder only passes 0 or 1.
     */
    public final int kind;
    public final BarcodeViewHolder owner;
    public final Barcode barcode;

    public BarcodeClickListener(BarcodeViewHolder barcodeViewHolder, Barcode barcode, int n) {
        this.kind = n;
        this.owner = barcodeViewHolder;
        this.barcode = barcode;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        RouteInfo route = null;
        Barcode barcode = this.barcode;
        BarcodeViewHolder barcodeViewHolder = this.owner;
        switch (n) {
            case 0: {
                AppUtils.requireNonNullParameter(barcodeViewHolder, "this$0");
                ActionCallback actionCallback = barcodeViewHolder.callback;
                // If the owner has no callback, the tap does nothing. If the barcode is null, a
                // null route is sent instead of failing.
                if (actionCallback != null) {
                    actionCallback.openRoute(barcode != null ? barcode.getOffersApplied() : route);
                }
                return;
            }
            default: {
                AppUtils.requireNonNullParameter(barcodeViewHolder, "this$0");
                ActionCallback actionCallback = barcodeViewHolder.callback;
                if (actionCallback != null) {
                    actionCallback.openRoute(barcode != null ? barcode.getLinkBankAccount() : route);
                }
                return;
            }
        }
    }
}
