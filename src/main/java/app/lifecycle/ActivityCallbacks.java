package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import app.dispatch4.ActivityLifecycleTracker;

/**
 * Tells the tracker which activity is in front: a resumed activity becomes the current one, and
 * a destroyed one stops being it (a paused one stays current until another is resumed). A resumed
 * activity's window hands its touches to the SDK (user steps, invocation gestures).
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    private final ActivityLifecycleTracker tracker;

    public ActivityCallbacks(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.tracker.setCurrentActivity(activity);
        android.view.Window window = activity.getWindow();
        if (window != null && !(window.getCallback() instanceof WindowCallbackWrapper)) {
            window.setCallback(new WindowCallbackWrapper(window.getCallback()));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.tracker.clearCurrentActivity(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
