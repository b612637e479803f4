package platform;

import android.os.Build;

/**
 * The platform the app runs on.
 */
public final class DeviceInfo {
    /** The SDK level of the device. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
