/*
 * Confirming redeems the stored Redeem through the activity held by the response callback, passing
 * null as the second argument; cancel does nothing.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.Redeem;
import app.dialogs.DialogCallback;

public final class RedeemDialogCallback implements DialogCallback
{
    public final RedeemResponseCallback responseCallback;
    public final Redeem redeem;
    
    public RedeemDialogCallback(final RedeemResponseCallback responseCallback, final Redeem redeem) {
        this.responseCallback = responseCallback;
        this.redeem = redeem;
    }
    
    @Override
    public final void onCancel() {
    	// do nothing
    }
    
    @Override
    public final void onConfirm() {
        final NavigationBaseActivity activity = this.responseCallback.activity;
        activity.redeemDiscount(this.redeem, null);
    }
}
