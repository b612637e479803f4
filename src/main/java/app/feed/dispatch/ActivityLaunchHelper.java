package app.feed.dispatch;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a screenshot that the user takes while reporting to whoever waits for one (the bug
 * reporter adds itself). release ends the wait, so a later screenshot reaches nobody.
 */
public final class ActivityLaunchHelper {
    private final List<ActivityLauncherArgs> listeners = new CopyOnWriteArrayList<>();
    /** The intent of the screen that a launch through this helper opens; set by its owner. */
    public Intent args;

    /** Adds a listener; one already waiting is not added twice. */
    public void addListener(ActivityLauncherArgs listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Stops handing screenshots to the current listeners. */
    public void release() {
        listeners.clear();
    }

    /** Hands the screenshot's Uri to every waiting listener. */
    public void onScreenshotCaptured(Uri uri) {
        for (ActivityLauncherArgs listener : listeners) {
            listener.onExtraScreenshot(uri);
        }
    }

    /** Ends the wait for a screenshot before another screen opens, and readies args. */
    public void prepare() {
        release();
        if (args == null) {
            args = new Intent();
        }
    }
}
