package core;

import android.content.Context;

/** Entry points of the SDK core for its features. */
public final class SdkCore {
    private SdkCore() {
    }

    /** The application context the SDK runs with, or null before it has one. */
    public static Context getContext() {
        return Instabug.getContext();
    }
}
