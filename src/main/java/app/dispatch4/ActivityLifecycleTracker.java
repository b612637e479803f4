package app.dispatch4;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

import app.lifecycle.ActivityCallbacks;

/**
 * Knows which activity of the host app is in front, so the SDK can take screenshots of it, show
 * its prompts over it and name it in reports. The activity is held weakly.
 */
public final class ActivityLifecycleTracker {

    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    /** The one callbacks object registered for both activity and component events. */
    public final ActivityCallbacks callbacks = new ActivityCallbacks(this);

    /** True while {@link #callbacks} is registered with the application. */
    public boolean registered;

    private WeakReference<Activity> currentActivity;

    /** Guards completers. */
    public final Object lock = new Object();

    /**
     * Completers of the futures that wait for a captured image, by capture id (see
     * CaptureState.attachCompleter); an android.util.SparseArray.
     */
    public final android.util.SparseArray completers = new android.util.SparseArray();

    private ActivityLifecycleTracker() {
    }

    /** Starts tracking the activities and the session; a second call while registered does nothing. */
    public synchronized void register(Application application) {
        if (this.registered) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this.callbacks);
        application.registerComponentCallbacks(this.callbacks);
        // the session's callbacks (started activities, session start and end), removed with these at stop
        application.registerActivityLifecycleCallbacks(session2.SessionLifecycleCallbacks.INSTANCE);
        application.registerComponentCallbacks(session2.SessionLifecycleCallbacks.INSTANCE);
        this.registered = true;
    }

    /** The activity in front, or null when none is resumed or it has been collected. */
    public synchronized Activity getCurrentActivity() {
        return this.currentActivity != null ? this.currentActivity.get() : null;
    }

    public synchronized void setCurrentActivity(Activity activity) {
        this.currentActivity = activity != null ? new WeakReference<>(activity) : null;
    }

    /** Forgets the activity if it is the one in front. */
    public synchronized void clearCurrentActivity(Activity activity) {
        if (getCurrentActivity() == activity) {
            this.currentActivity = null;
        }
    }
}
