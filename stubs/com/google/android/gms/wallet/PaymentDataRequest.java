/*
 * Stand-in for PaymentDataRequest of Google Pay (com.google.android.gms:play-services-wallet), which
 * no Maven repository serves here. Own code: it holds the request JSON the app builds.
 */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    /** Wraps a Google Pay request given as JSON. */
    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("json must not be null");
        }
        return new PaymentDataRequest(json);
    }

    /** The request as JSON, as it was given. */
    public String toJson() {
        return json;
    }
}
