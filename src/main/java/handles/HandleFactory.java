package handles;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import review.ReviewHandle;

/**
 * The host of the in-app review flow: starts the flow's intent sender for a result, and is told
 * when the review is ready to show.
 */
public interface HandleFactory {
    void startIntentSender(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags, Bundle options);

    void onReviewReady(ReviewHandle review);
}
