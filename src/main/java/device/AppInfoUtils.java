package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

/**
 * The app's version and the device's kind, as reports and targeting conditions record them.
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Version name and code, e.g. "2.4.1 (57)"; null when the package cannot be read. */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return null;
        }
        long code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        return info.versionName + " (" + code + ")";
    }

    /** The version name alone, e.g. "2.4.1"; null when the package cannot be read. */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The app runs on an emulator rather than a real device. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /** The screen is at least 600dp wide on its shortest side. */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
