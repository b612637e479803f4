package app.review;

/**
 * Constants of the in-app review service protocol.
 */
public final class ReviewConstants {
    /** Version of the review service protocol this client speaks. */
    public static final int value = 1;

    /** Interface descriptor of the review service. */
    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

    private ReviewConstants() {
    }
}
