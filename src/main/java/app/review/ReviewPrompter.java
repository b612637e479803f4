package app.review;

import android.app.Activity;

import app.dispatch4.ApiStore;
import app.dispatch4.DispatchTask;

import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks the Play store to show its in-app review dialog over host (a NavigationBaseActivity): the
 * review flow is requested first, and once it is ready it is launched (DispatchTask's onComplete).
 */
public final class ReviewPrompter {
    /** Kind of the DispatchTask that launches the flow; its onComplete does not look at kind. */
    private static final int KIND_LAUNCH_REVIEW = 0;

    public final Activity host;

    public ReviewPrompter(Activity host) {
        this.host = host;
    }

    public final void prompt() {
        ApiStore store = new ApiStore(host, null, KIND_LAUNCH_REVIEW);
        ReviewManagerFactory.create(host).requestReviewFlow()
                .addOnCompleteListener(new DispatchTask(this, KIND_LAUNCH_REVIEW, store));
    }
}
