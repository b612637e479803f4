/*
 * Holds resumption state for the suspending fetchUserAndNavigate call on SplashActivity. When
 * resumed, it stores the incoming result, sets the sign bit of resumeFlags, and calls
 * fetchUserAndNavigate again with itself as the continuation.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.AppVersion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashVersionContinuation extends ContinuationImpl
{
    public SplashActivity splashActivity;
    public AppVersion appVersion;
    public Object result;
    public int resumeFlags;
    public final SplashActivity activity;
    
    public SplashVersionContinuation(final SplashActivity activity, final Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend call
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.activity.fetchUserAndNavigate(null, this);
    }
}
