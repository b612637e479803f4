package recording;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Follows the activity whose screen the session records. stop releases it, start takes the
 * given one.
 */
public final class SessionRecorder {
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static volatile boolean recording;

    private SessionRecorder() {
    }

    public static synchronized void start(Activity activity) {
        current = new WeakReference<>(activity);
        recording = activity != null;
    }

    public static synchronized void stop(Activity activity) {
        Activity tracked = current.get();
        if (activity == null || tracked == null || tracked == activity) {
            current = new WeakReference<>(null);
            recording = false;
        }
    }

    public static boolean isRecording() {
        return recording;
    }

    /** The root view of the recorded screen, or null when nothing is recorded. */
    public static synchronized View getRootView() {
        Activity tracked = current.get();
        return recording && tracked != null && tracked.getWindow() != null ? tracked.getWindow().getDecorView() : null;
    }
}
