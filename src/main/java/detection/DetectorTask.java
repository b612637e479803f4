package detection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.Transformer;
import app.lifecycle.LifecycleState;

/**
 * Background work of the termination detection; the kind names it. Kind 0 starts following the
 * app's activities: each change of an activity (created, started, resumed, paused, stopped,
 * destroyed) is handed to listener as a LifecycleState, on the main thread once the change is
 * done (so that a started activity is the one in front by then). The callbacks are registered on
 * the main thread.
 */
public final class DetectorTask implements Runnable {
    public final int kind;
    public final Transformer listener;

    public DetectorTask(int kind, Transformer listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                android.content.Context context = core.Instabug.getContext();
                if (context == null) {
                    return;
                }
                Application application = (Application) context.getApplicationContext();
                Handler main = new Handler(Looper.getMainLooper());
                main.post(() -> application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        hand(LifecycleState.CREATED);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        hand(LifecycleState.STARTED);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        hand(LifecycleState.RESUMED);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        hand(LifecycleState.PAUSED);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        hand(LifecycleState.STOPPED);
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        hand(LifecycleState.DESTROYED);
                    }

                    private void hand(LifecycleState state) {
                        main.post(() -> listener.transform(state));
                    }
                }));
        }
    }
}
