package compat;

import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Reads colours and permission states from a context, picking the call the platform level has.
 */
public final class ColorStateListLoader {

    private ColorStateListLoader() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for permission in this process. */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The colour of resource id, resolved against the context's theme from API 23. */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
