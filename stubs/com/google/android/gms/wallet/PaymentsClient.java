/*
 * Stand-in for PaymentsClient of Google Pay (com.google.android.gms:play-services-wallet), which no
 * Maven repository serves here. Own code. No payment service is reachable, so every request ends
 * cancelled: the app sees the user back out of the sheet, and nothing is ever paid.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /** The options this client was made with. */
    public Wallet.WalletOptions getWalletOptions() {
        return options;
    }

    /** Asks for payment data; the stand-in answers with a cancelled task (not paid). */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (request == null) {
            throw new NullPointerException("request must not be null");
        }
        return Tasks.forCanceled();
    }
}
