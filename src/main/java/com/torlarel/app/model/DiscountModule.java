package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A redeemable module: the redeem itself and the confirmation shown before it.
 */
public class DiscountModule {
    @SerializedName("redeem")
    Redeem redeem;
    @SerializedName("confirmation")
    Confirmation confirmation;

    public Redeem getRedeem() {
        return redeem;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }
}
