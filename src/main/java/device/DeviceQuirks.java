package device;

import android.os.Build;

/**
 * Devices whose camera cannot run a repeating request on its smallest output sizes: the
 * Huawei P20 Lite (models ANE-*). On them sizes below quirks.SizeFilter.MIN_SIZE are left out.
 */
public final class DeviceQuirks {

    private DeviceQuirks() {
    }

    public static boolean isAffected() {
        return "HUAWEI".equalsIgnoreCase(Build.BRAND) && Build.MODEL != null && Build.MODEL.toUpperCase(java.util.Locale.US).startsWith("ANE-");
    }
}
