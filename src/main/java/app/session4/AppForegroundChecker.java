package app.session4;

import android.app.ActivityManager;
import android.content.Context;

import app.core.AppUtils;

import java.util.List;

import core.Instabug;

public final class AppForegroundChecker implements AppStateProvider {

    /**
     * One shared instance; the class holds no fields, so it can be reused freely.
     */
    public static final AppForegroundChecker INSTANCE = new AppForegroundChecker();

    // Returns true only when one of this app's processes runs in the foreground.
    @Override
    public final boolean isAppInForeground() {
        // If the context, the activity manager or the process list is missing, the loop is skipped
        // and the result is false.
        Context context = Instabug.getContext();

        if (context != null) {

            final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
                if (runningApps != null && !runningApps.isEmpty()) {

                    for (ActivityManager.RunningAppProcessInfo appProcess : runningApps) {
                        // The context is read again for each process and must be non-null here, or
                        // requireNonNull fails.
                        Context appContext = Instabug.getContext();
                        AppUtils.requireNonNull(appContext);
                        // Only a process named exactly like this package counts; processes with
                        // other names are ignored even at foreground importance.
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                && AppUtils.equalsNullable(appProcess.processName, appContext.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
