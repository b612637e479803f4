/*
 * Stand-in for PaymentData of Google Pay (com.google.android.gms:play-services-wallet), which no
 * Maven repository serves here. Own code. The stand-in payments client never completes a payment,
 * so no result intent carries payment data and getFromIntent answers null (not paid).
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    /** Extra under which a result intent would carry the payment data JSON. */
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data of a result intent, or null when it carries none. */
    public static PaymentData getFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    /** The payment data as JSON. */
    public String toJson() {
        return json;
    }
}
