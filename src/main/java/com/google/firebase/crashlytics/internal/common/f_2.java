package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers of the crash reporter: quiet closing and resource lookup by name.
 */
public final class f_2 {
    private f_2() {
    }

    /** Closes closeable (null is allowed); a failure is logged with message, not thrown. */
    public static void b(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }

    /**
     * The id of the resource called key of the given type in the app's package, or 0 when there is
     * none.
     */
    public static int k(Context context, String key, String type) {
        return context.getResources().getIdentifier(key, type, context.getPackageName());
    }
}
