/*
 * Resumes SplashActivity.resolveLoginFlow after a suspension; the continuation holds the activity
 * and the flow's saved locals, records the resumed result and sets the resume bit before calling
 * back in.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.AppVersion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashContinuation extends ContinuationImpl {
    public final SplashActivity activity;
    public int flags;
    public SplashActivity splashRef;
    public AppVersion appVersion;
    public Object suspendResult;

    public SplashContinuation(SplashActivity splashActivity, Continuation continuation) {
        super(continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        // The returned value is either the flow's result or a suspension marker.
        return SplashActivity.resolveLoginFlow(this.activity, null, this);
    }
}
