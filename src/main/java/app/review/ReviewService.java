package app.review;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The store's in-app review service: asked for a review flow for a package, it answers through
 * callback.
 */
public interface ReviewService extends IInterface {
    void requestInAppReview(String packageName, Bundle extras, IInterface callback);
}
