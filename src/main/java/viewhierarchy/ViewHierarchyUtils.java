package viewhierarchy;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Notes the user's touches on the SDK's own screens (such as a survey sheet), which the host
 * activity's window does not see: when the last touch was and in which activity.
 */
public final class ViewHierarchyUtils {

    private static volatile long lastTouchUptime = -1L;
    private static volatile WeakReference<Activity> lastTouchedActivity;

    private ViewHierarchyUtils() {
    }

    /** The user touched a view of activity just now. */
    public static void handleActivityTouch(Activity activity) {
        lastTouchUptime = SystemClock.uptimeMillis();
        lastTouchedActivity = activity == null ? null : new WeakReference<>(activity);
    }

    /** When the user last touched, in uptime milliseconds, or -1 when not yet. */
    public static long getLastTouchUptime() {
        return lastTouchUptime;
    }

    /** The activity last touched, or null when it is gone or nothing was touched. */
    public static Activity getLastTouchedActivity() {
        WeakReference<Activity> reference = lastTouchedActivity;
        return reference == null ? null : reference.get();
    }
}
