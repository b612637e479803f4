/*
 * Turns Android activity and memory callbacks into session start and end events for
 * SessionManager, all queued through SessionManager.execute with sync false. Starts and stops of
 * activities keep a running count. Resuming an activity while exactly one is started queues a
 * SessionStartEvent. Stopping the last one queues a SessionEndEvent, but only when a context
 * exists and the foreground-service check passes. onTrimMemory at level 20 also ends the session;
 * the other callbacks only check their arguments or do nothing.
 */
package session2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.core.ServiceUtils;
import app.core.AppUtils;
import core.Instabug;
import model.SessionEndEvent;
import model.SessionStartEvent;

public final
class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public static final SessionLifecycleCallbacks INSTANCE = new SessionLifecycleCallbacks();

    /**
     * Net count of started minus stopped activities, shared by every callback.
     */
    public static int startedActivityCount;


    public
    SessionLifecycleCallbacks() {
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppUtils.requireNonNullParameter(activity, "activity");
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppUtils.requireNonNullParameter(activity, "activity");
    }


    @Override
    public final void onActivityPaused(Activity activity) {
        AppUtils.requireNonNullParameter(activity, "activity");
    }


    @Override
    public final void onActivityResumed(Activity activity) {
        AppUtils.requireNonNullParameter(activity, "activity");
        // Only a count of exactly 1 starts a session. Resuming the first visible activity queues a
        // start, but resuming while two activities are started does not.
        if (startedActivityCount == 1) {
            SessionManager.execute(new SessionStartEvent(), false);
        }
    }


    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AppUtils.requireNonNullParameter(activity, "activity");
        AppUtils.requireNonNullParameter(bundle, "outState");
    }


    @Override
    public final void onActivityStarted(Activity activity) {
        AppUtils.requireNonNullParameter(activity, "activity");
        startedActivityCount += 1;
    }


    @Override
    public final void onActivityStopped(Activity activity) {
        AppUtils.requireNonNullParameter(activity, "activity");

        Context context = Instabug.getContext();
        int count = startedActivityCount - 1;
        startedActivityCount = count;
        // Example: stopping the only started activity brings the count from 1 to 0. The end event
        // is then queued only if Instabug.getContext() is non-null and
        // ServiceUtils.isServiceForeground(context) returns true.
        if (count == 0 && context != null && ServiceUtils.isServiceForeground(context)) {
            SessionManager.execute(new SessionEndEvent(), false);
        }
    }


    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AppUtils.requireNonNullParameter(configuration, "newConfig");
    }


    @Override
    public final void onLowMemory() {
    }


    @Override
    public final void onTrimMemory(int level) {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, reported when the app's UI is no longer
        // visible, so hiding the UI also ends the session.
        if (level == 20) {
            SessionManager.execute(new SessionEndEvent(), false);
        }
    }
}
