/*
 * Callback for the two choices on the redeem sheet.
 */
package com.torlarel.app.fragment;

public interface RedeemActionListener {
    void onLater();
    void onRedeem();
}
