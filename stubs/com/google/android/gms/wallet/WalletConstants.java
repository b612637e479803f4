/*
 * Stand-in for WalletConstants of Google Pay (com.google.android.gms:play-services-wallet), which no
 * Maven repository serves here. Own code: just the constants the app reads, with Google's values.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {
    /** Production environment: real payments. */
    public static final int ENVIRONMENT_PRODUCTION = 1;
    /** Test environment: test cards, no real payments. */
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
