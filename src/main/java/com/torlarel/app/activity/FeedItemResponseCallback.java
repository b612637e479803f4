/*
 * Receives the result of a redeem-related request and, on success, opens one of two redeem screens
 * in the activity's secondary area. A feed item, when present, leads to a RedeemFragment built
 * from it and its discount data. Otherwise the stored Redeem leads to a RedeemPatronFragment. The
 * progress dialog is cancelled on failure and at the start of every response.
 */
package com.torlarel.app.activity;

import android.app.Dialog;

import app.core.AppUtils;
import com.torlarel.app.fragment.RedeemFragment;
import com.torlarel.app.fragment.RedeemPatronFragment;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Redeem;
import app.dialogs.TransitionType;
import app.injection.BaseHiltFragment;
import app.lifecycle.ActivityHolder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class FeedItemResponseCallback implements Callback
{
    public final NavigationBaseActivity activity;
    public final Dialog dialog;
    public final DiscountsFeedResponse.FeedItem feedItem;
    public final Redeem redeem;
    
    public FeedItemResponseCallback(final NavigationBaseActivity activity, final Dialog dialog, final DiscountsFeedResponse.FeedItem feedItem, final Redeem redeem) {
        this.activity = activity;
        this.dialog = dialog;
        this.feedItem = feedItem;
        this.redeem = redeem;
    }
    
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        // A failure only closes the progress dialog; no screen opens and no error is shown.
        this.dialog.cancel();
    }
    
    @Override
    public final void onResponse(final Call call, final Response response) {
        // Only a successful response opens a redeem screen.
        this.dialog.cancel();
        if (!response.isSuccessful()) {
            return;
        }
        final NavigationBaseActivity activity = this.activity;
        final DiscountsFeedResponse.FeedItem feedItem = this.feedItem;
        BaseHiltFragment baseHiltFragment;
        // The feed item takes precedence: when it is non-null, the redeem field is not read.
        if (feedItem != null) {
            // Each screen gets a fresh navigation listener from the activity and an ActivityHolder
            // built with code 27.
            final ToolbarUpdater formFragment = NavigationBaseActivity.newNavigationListener(activity);
            final ActivityHolder activityHolder = new ActivityHolder(activity, 27);
            final RedeemFragment redeemFragment = new RedeemFragment();
            baseHiltFragment = redeemFragment;
            redeemFragment.feedItem = feedItem;
            redeemFragment.discountData = feedItem.discountData;
            // The redeem time is the wall-clock time in milliseconds when the response arrives.
            redeemFragment.redeemTimeMillis = System.currentTimeMillis();
            redeemFragment.screenListener = formFragment;
            redeemFragment.activityRef = activityHolder;
        }
        else {
            final ToolbarUpdater formFragment2 = NavigationBaseActivity.newNavigationListener(activity);
            final ActivityHolder activityHolder2 = new ActivityHolder(activity, 27);
            final Redeem redeemData = this.redeem;
            // Without a feed item, the redeem data must be non-null; the check reports it under
            // the name redeemData.
            AppUtils.requireNonNullParameter(redeemData, "redeemData");
            final RedeemPatronFragment redeemPatronFragment = new RedeemPatronFragment();
            redeemPatronFragment.redeemData = redeemData;
            redeemPatronFragment.redemptionTime = System.currentTimeMillis();
            redeemPatronFragment.analyticsTracker = formFragment2;
            redeemPatronFragment.redeemListener = activityHolder2;
            baseHiltFragment = redeemPatronFragment;
        }
        // Both screens use the tag redeem_fragment and open with no transition.
        activity.addSecondaryFragment(baseHiltFragment, "redeem_fragment", TransitionType.None);
    }
}
