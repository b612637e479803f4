/*
 * Asks the system ActivityManager for its running services, with no cap on the count, and returns
 * true at the first one flagged as foreground. It returns false when the service object isn't an
 * ActivityManager, when the list is null or empty, or when no entry is in the foreground. A null
 * context fails the parameter check first.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public abstract class ServiceUtils {

    // True if any running service is in the foreground
    public static final boolean isServiceForeground(Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningServiceInfo> runningServices = null;
        if (activityManager != null) {
            runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        }
        if (runningServices != null && !runningServices.isEmpty()) {
            Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().foreground) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
