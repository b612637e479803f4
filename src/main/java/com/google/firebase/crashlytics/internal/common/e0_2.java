package com.google.firebase.crashlytics.internal.common;

/** Gives the id that crash reports of this app install are filed under. */
public interface e0_2 {
    String getCrashlyticsInstallId();
}
