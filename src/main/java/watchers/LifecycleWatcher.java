/*
 * Counts the application's started activities, reporting visible when the count rises from zero
 * and hidden when it falls back to zero. It registers itself on construction only when the SDK
 * context's application context is an Application; otherwise it never hears any event.
 */
package watchers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Watches whether the app is visible: onVisibilityChanged(true) when its first activity starts,
 * false when its last one stops.
 */
public final class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public final WatcherCallback callback;
    private int started;

    public LifecycleWatcher(WatcherCallback callback) {
        this.callback = callback;
        Context context = core.Instabug.getContext();
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the step from 0 to 1 reports visible.
        if (started++ == 0) {
            callback.onVisibilityChanged(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a stop arrives for an activity
        // started before registration.
        if (started > 0 && --started == 0) {
            callback.onVisibilityChanged(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
