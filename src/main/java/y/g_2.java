package y;

import android.os.Build;

/**
 * Facts about the device for session records: l answers the device model and Android version.
 */
public final class g_2 {

    private g_2() {
    }

    public static String l() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
