/*
 * Tracks the application's foreground activity. The constructor registers this object for activity
 * callbacks; a resume stores the activity, and a pause clears it only when it is still the stored
 * one. The activity is held through a weak reference, so tracking does not keep a finished
 * activity alive. The synchronized methods keep reads and updates consistent across threads.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application, and the activity now in the foreground (null while none is resumed), kept up
 * to date through the application's activity callbacks.
 */
public final class ApplicationContext implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    private WeakReference<Activity> current = new WeakReference<>(null);

    public ApplicationContext(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        // A pause that arrives after another activity has already resumed must not wipe out the
        // newer one.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
