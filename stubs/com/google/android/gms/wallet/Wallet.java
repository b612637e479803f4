/*
 * Stand-in for Wallet of Google Pay (com.google.android.gms:play-services-wallet), which no Maven
 * repository serves here. Own code: the options builder and the client factory the app calls. The
 * client it gives never completes a payment (see PaymentsClient).
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;

public final class Wallet {
    private Wallet() {
    }

    /** A payments client bound to an activity. */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options);
    }

    /** A payments client bound to a context. */
    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options);
    }

    /** Client options: the environment (test or production) and the theme. */
    public static final class WalletOptions {
        public final int environment;
        public final int theme;

        private WalletOptions(Builder builder) {
            environment = builder.environment;
            theme = builder.theme;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;
            private int theme = 1;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
