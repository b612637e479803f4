package common;

import android.os.Build;

/**
 * The device's operating system, as session records store it.
 */
public final class SystemInfo {

    private SystemInfo() {
    }

    /** Android release and API level, e.g. "Android 14 (API 34)". */
    public static String getOS() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
