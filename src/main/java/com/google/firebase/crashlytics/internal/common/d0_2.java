package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install id of crash reports: a random UUID made on first use and kept in the crash
 * reporting preferences, so it stays the same until the app's data is cleared.
 */
public final class d0_2 implements e0_2 {
    static final String PREFERENCES_NAME = "com.google.firebase.crashlytics";
    static final String KEY_INSTALL_ID = "crashlytics.installation.id";

    private final SharedPreferences preferences;
    private String installId;

    public d0_2(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized String getCrashlyticsInstallId() {
        if (installId == null) {
            installId = preferences.getString(KEY_INSTALL_ID, null);
            if (installId == null) {
                installId = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_INSTALL_ID, installId).apply();
            }
        }
        return installId;
    }
}
