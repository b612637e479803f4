package app.extras;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import core.Instabug;

/**
 * What the SDK's screens may show about the host app: its name and version, read from the
 * package manager. refresh() reads them again (null while the SDK has no context).
 */
public final class ExtraInfo {

    private static volatile String appName;
    private static volatile String appVersion;

    private ExtraInfo() {
    }

    public static void refresh() {
        Context context = Instabug.getContext();
        if (context == null) {
            appName = null;
            appVersion = null;
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        appName = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }
}
