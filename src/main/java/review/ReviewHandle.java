package review;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Adapter: a review flow that is ready to show, over Play's ReviewInfo.
 */
public final class ReviewHandle {
    public final ReviewInfo info;

    public ReviewHandle(ReviewInfo info) {
        this.info = info;
    }
}
