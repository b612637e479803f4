package com.google.firebase.crashlytics.internal.common;

import app.dispatch.AppSession;

/**
 * How the app reached the device, as crash reports tell it: 1 developer build, 2 sideloaded,
 * 3 test distribution, 4 app store (an installer package is known).
 */
public final class z_2 {
    public static final int DEVELOPER = 1;
    public static final int USER_SIDELOAD = 2;
    public static final int TEST_DISTRIBUTION = 3;
    public static final int APP_STORE = 4;

    private z_2() {
    }

    /** The delivery id of the app of appSession, from its installer package. */
    public static int getState(AppSession appSession) {
        String installer = appSession.installerPackageName;
        if (installer == null || installer.isEmpty()) {
            return DEVELOPER;
        }
        if ("com.google.android.apps.internal.testing".equals(installer) || installer.contains("firebase")) {
            return TEST_DISTRIBUTION;
        }
        return APP_STORE;
    }
}
