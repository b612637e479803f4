package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op calls of API 23 and later that a permission check makes after the plain permission
 * check: the op that guards a permission, and whether this package may perform it.
 */
public final class PermissionOps {

    private PermissionOps() {
    }

    /** The app op that guards the permission, or null when it has none. */
    public static String toOpString(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The op's mode for the package as a proxy note, without throwing; 0 is allowed. */
    public static int checkOp(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }
}
