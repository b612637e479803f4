package app.feed.dispatch;

import android.app.Activity;

/** Runs a launch task on the activity's main thread, unless the activity is already finishing. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Activity activity, Runnable task) {
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(task);
    }
}
