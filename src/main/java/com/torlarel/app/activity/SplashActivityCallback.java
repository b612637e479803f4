/*
 * Connects SplashActivity to three callback types: activity results, intent-sender launches and
 * task failures. Activity results are dispatched on kind. As a starter, it wraps the given
 * IntentSender in a request for the activity's appUpdateLauncher. As a failure listener, it goes
 * straight to launchDataSync, so startup continues after an error.
 */
package com.torlarel.app.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import app.core.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class SplashActivityCallback implements ActivityResultCallback, IntentSenderForResultStarter, OnFailureListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashActivityCallback(SplashActivity splashActivity, int i) {
        kind = i;
        activity = splashActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 ignores the result and calls checkForAppUpdate; any other kind branches on the
        // result code.
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int initialState = SplashActivity.INITIAL_STATE;
                AppUtils.requireNonNullParameter(this.activity, "this$0");
                this.activity.checkForAppUpdate();
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                int initialState2 = SplashActivity.INITIAL_STATE;
                AppUtils.requireNonNullParameter(this.activity, "this$0");
                // A result code of 0 means the flow was cancelled
                if (result2.getResultCode() == 0) {
                    this.activity.finish();
                } else {
                    this.activity.launchDataSync();
                }
                return;
        }
    }

    @Override // IntentSenderForResultStarter
    public final void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        AppUtils.requireNonNullParameter(this.activity, "this$0");
        AppUtils.requireNonNullParameter(intentSender, "intent");
        IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
        this.activity.appUpdateLauncher.launch(request);
    }

    @Override // OnFailureListener
    public final void onFailure(Exception exc) {
        int initialState = SplashActivity.INITIAL_STATE;
        AppUtils.requireNonNullParameter(this.activity, "this$0");
        this.activity.launchDataSync();
    }
}
