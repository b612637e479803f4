package app.sdk;

import android.content.Context;

import core.Instabug;

/**
 * The SDK core as other parts see it: the application context it was started with (null before
 * it started).
 */
public final class SdkCore {

    private SdkCore() {
    }

    public static Context getContext() {
        return Instabug.getContext();
    }
}
