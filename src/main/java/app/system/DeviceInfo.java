package app.system;

import android.os.Build;

/** Facts about the device that decide whether a feature can run on it. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * Whether the device can run the SDK's monitoring features: Android 5.0 (API 21) or later.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
