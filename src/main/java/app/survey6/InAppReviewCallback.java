/*
 * Receives the result of a Google Play in-app review request and keeps the ReviewInfo for the
 * review handler. The single-argument constructor stores a TaggedDispatcher in cache, and the
 * no-argument one stores a SessionEventHandler built with minutes as its time unit. onComplete
 * reaches the handler through that dispatcher's target, so it needs the dispatcher form. Failed
 * tasks and any exception are logged under the IBG-Surveys tag, never rethrown.
 */
package app.survey6;

import app.core.AppUtils;
import app.core2.TaggedDispatcher;
import app.survey2.InAppReviewHandler;

import auth.LoginRequestAction;

import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.IbgLogger;

import session.SessionEventHandler;


public final class InAppReviewCallback implements OnCompleteListener {
    /**
     * Holds whichever object the chosen constructor built or received; onComplete reads it as a
     * TaggedDispatcher.
     */
    public final Object cache;

    public InAppReviewCallback(TaggedDispatcher taggedDispatcher) {
        super();
        this.cache = taggedDispatcher;
    }

    public InAppReviewCallback() {
        super();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        AppUtils.requireNonNullParameter((Object) timeUnit, "timeUnit");
        SessionEventHandler handler = new SessionEventHandler(LoginRequestAction.DEFAULT, timeUnit);
        this.cache = handler;
    }

    @Override
    public final void onComplete(Task barcodeViewModel) {
        try {
            boolean successful = barcodeViewModel.isSuccessful();
            if (successful) {
                // On success the ReviewInfo is written onto the InAppReviewHandler held in the
                // dispatcher's target field.
                ReviewInfo reviewInfo = (ReviewInfo) barcodeViewModel.getResult();
                ((InAppReviewHandler) ((TaggedDispatcher) this.cache).target).reviewInfo = reviewInfo;
                com.bumptech.glide.f_2.k("IBG-Surveys", "Google Play In-app review task succeeded");
                return;
            }
            // The failure is wrapped in an Exception only so that it can be logged with a stack
            // trace; nothing is thrown.
            Exception exception = new Exception("GooglePlay in-app review task did not succeed, result: " + barcodeViewModel.getResult());
            com.bumptech.glide.f_2.n("IBG-Surveys", "Requesting Google Play In-app review failed", exception);
        } catch (Exception e) {
            IbgLogger.logError(e, new StringBuilder("Couldn't get GooglePlay in-app review request result"), "IBG-Surveys");
        }
    }
}
