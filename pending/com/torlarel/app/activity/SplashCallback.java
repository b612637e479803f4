package com.torlarel.app.activity;

import app.core.rb_2;
import app.callbacks.l_2;
import er.i_2;
import app.dispatch2.TaskDispatcher;
import tq.n_2;

/**
 * One callback serves two results, chosen by variant: 0 reruns the update check, and any other
 * value starts the update flow when its conditions hold.
 */
public final class SplashCallback extends i_2 implements l_2 {
    public final int variant;
    public final SplashActivity activity;

    @Override
    public final Object b(Object obj) {
        n_2 unit = n_2.a;
        int i = this.variant;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            // The result is unboxed but not used, so a null result throws NullPointerException
            // before the check runs.
            case 0:
                ((Boolean) obj).booleanValue();
                int i2 = SplashActivity.INITIAL_STATE;
                splashActivity.checkForAppUpdate();
                return unit;
            default:
                s9.a_2 updateInfo = (s9.a_2) obj;
                // Start the update flow only when the immediate option applies and the state matches.
                if (updateInfo.a(s9.p_2.a(1)) != null && updateInfo.a == 3) {
                    // A null appUpdateManager always ends in an exception rather than a silent
                    // skip.
                    if (splashActivity.appUpdateManager != null) {
                        s9.f_2.b(updateInfo, new TaskDispatcher(12, splashActivity), s9.p_2.a(1));
                    } else {
                        rb_2.D("appUpdateManager");
                        throw null;
                    }
                }
                return unit;
        }
    }

    public SplashCallback(SplashActivity splashActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = splashActivity;
    }
}
