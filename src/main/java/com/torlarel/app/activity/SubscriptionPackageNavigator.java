/*
 * Handles the same two events as SubscriptionPackageListener, but bound directly to a
 * NavigationBaseActivity. A message opens as a WEBSITE route. A chosen package opens the review
 * screen with false as its first argument and a kind-11 dispatcher.
 */
package com.torlarel.app.activity;

import app.carwash.ReceiptCallbackDispatcher;
import app.carwash.SubscriptionReviewFragment;
import app.carwash.SubscriptionSelectionListener;
import app.dialogs.RouteType;
import app.dialogs.TransitionType;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.SubscriptionData;

public final class SubscriptionPackageNavigator implements SubscriptionSelectionListener {
    public final NavigationBaseActivity activity;

    public SubscriptionPackageNavigator(NavigationBaseActivity navigationBaseActivity) {
        this.activity = navigationBaseActivity;
    }

    @Override
    public final void onMessage(String str) {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        // The message string itself is used as the route of the website feature.
        Feature feature = new Feature(str, RouteType.WEBSITE.getRouteType());
        navigationBaseActivity.routeFeature(feature);
    }

    @Override
    public final void onPackageSelected(SubscriptionData.Packages packages) {
        SubscriptionReviewFragment subscriptionReviewFragment = new SubscriptionReviewFragment(false, packages, NavigationBaseActivity.newNavigationListener(this.activity), new ReceiptCallbackDispatcher(this, 11));
        this.activity.showInSecondary(subscriptionReviewFragment, "carwash_subscription_review_fragment", TransitionType.SlideIn);
    }
}
