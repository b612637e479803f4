/*
 * Kotlin one-argument function used by the splash screen for two steps, chosen by variant. Variant
 * 0 calls checkForAppUpdate whatever Boolean it receives. Any other variant receives an
 * AppUpdateInfo and, when the conditions below hold, starts the Play in-app update flow. Both
 * variants return Unit.
 */
package com.torlarel.app.activity;

import app.core.AppUtils;
import app.dispatch2.TaskDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.IntentSender;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class SplashCallback extends Lambda implements Function1 {
    public final int variant;
    public final SplashActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                int i2 = SplashActivity.INITIAL_STATE;
                splashActivity.checkForAppUpdate();
                return unit;
            default:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Start the update flow only when the immediate option applies and an update started
                // by the app is in progress.
                if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)) && updateInfo.updateAvailability() == 3) {
                    // appUpdateManager must be set before this runs, and if it is not,
                    // throwUninitialized reports it by name.
                    if (splashActivity.appUpdateManager != null) {
                        try {
                            // The starter launches the flow from the activity under request code 1.
                            splashActivity.appUpdateManager.startUpdateFlowForResult(updateInfo,
                                    new TaskDispatcher(12, splashActivity)::startIntentSender, AppUpdateOptions.defaultOptions(1), 1);
                        } catch (Exception e) {
                            // Any failure to start the flow, such as an
                            // IntentSender.SendIntentException, is rethrown as an unchecked
                            // exception.
                            throw new IllegalStateException(e);
                        }
                    } else {
                        AppUtils.throwUninitialized("appUpdateManager");
                        throw null;
                    }
                }
                return unit;
        }
    }

    public SplashCallback(SplashActivity splashActivity, int i) {
        // super(1) sets the Lambda's arity to one argument, matching Function1.
        super(1);
        this.variant = i;
        this.activity = splashActivity;
    }
}
