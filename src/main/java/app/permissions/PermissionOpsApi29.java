package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op calls of API 29 and later that a permission check makes for a uid and a package.
 */
public final class PermissionOpsApi29 {

    private PermissionOpsApi29() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    }

    /** The op's mode for the uid and package, without noting it or throwing; 0 is allowed. */
    public static int checkOpForUid(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOpsManager.unsafeCheckOpNoThrow(op, uid, packageName);
    }

    /** The package name the context performs app ops under. */
    public static String getContextPackageName(Context context) {
        return context.getOpPackageName();
    }
}
