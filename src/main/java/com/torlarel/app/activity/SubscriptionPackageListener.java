/*
 * Forwards subscription-package screen events to the NavigationBaseActivity stored as the
 * secondary of the dispatcher's ObjectHolder target. A message string is opened as a WEBSITE
 * route, and a chosen package opens the review screen pushed with a slide.
 */
package com.torlarel.app.activity;

import app.carwash.ReceiptCallbackDispatcher;
import app.carwash.SubscriptionReviewFragment;
import app.carwash.SubscriptionSelectionListener;
import app.dialogs.RouteType;
import app.dialogs.TransitionType;
import app.dispatch.ActionDispatcher;
import app.state3.ObjectHolder;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.SubscriptionData;

public final class SubscriptionPackageListener implements SubscriptionSelectionListener {
    public final ActionDispatcher holder;

    public SubscriptionPackageListener(ActionDispatcher actionDispatcher) {
        this.holder = actionDispatcher;
    }

    @Override
    public final void onMessage(String str) {
        ((NavigationBaseActivity) ((ObjectHolder) this.holder.target).secondary).routeFeature(new Feature(str, RouteType.WEBSITE.getRouteType()));
    }

    @Override
    public final void onPackageSelected(SubscriptionData.Packages packages) {
        ActionDispatcher actionDispatcher = this.holder;
        // Unlike SubscriptionPackageNavigator, this passes true as the review fragment's first
        // argument and a ReceiptCallbackDispatcher of kind 12 bound to this listener.
        SubscriptionReviewFragment subscriptionReviewFragment = new SubscriptionReviewFragment(true, packages, NavigationBaseActivity.newNavigationListener((NavigationBaseActivity) ((ObjectHolder) actionDispatcher.target).secondary), new ReceiptCallbackDispatcher(this, 12));
        ((NavigationBaseActivity) ((ObjectHolder) actionDispatcher.target).secondary).showInSecondary(subscriptionReviewFragment, "carwash_subscription_review_fragment", TransitionType.SlideIn);
    }
}
