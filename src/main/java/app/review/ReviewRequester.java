package app.review;

import android.os.IBinder;

/**
 * Turns the binder of the bound review service into the service interface.
 */
public interface ReviewRequester {
    Object toReviewService(IBinder binder);
}
