package com.torlarel.app.activity;

import android.app.Dialog;

import app.core.rb_2;
import com.torlarel.app.fragment.RedeemFragment;
import com.torlarel.app.fragment.RedeemPatronFragment;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Redeem;
import app.dialogs.TransitionType;
import app.injection.BaseHiltFragment;
import app.lifecycle.ActivityHolder;

/**
 * Both outcomes close the progress dialog. Only a completed response opens a redeem screen.
 */
public final class FeedItemResponseCallback implements js.f_2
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
    public final void q(final js.c_2 call, final Throwable t) {
        this.dialog.cancel();
    }
    
    @Override
    public final void i(final js.c_2 call, final js.q0_2 response) {
        // The response itself is never examined here.
        this.dialog.cancel();
        final NavigationBaseActivity activity = this.activity;
        final DiscountsFeedResponse.FeedItem feedItem = this.feedItem;
        BaseHiltFragment baseHiltFragment;
        // A feed item leads to RedeemFragment. Otherwise a RedeemPatronFragment is built from
        // redeem, which must be non-null.
        if (feedItem != null) {
            final FormFragment formFragment = NavigationBaseActivity.newNavigationListener(activity);
            final ActivityHolder activityHolder = new ActivityHolder(activity, 27);
            final RedeemFragment redeemFragment = new RedeemFragment();
            baseHiltFragment = redeemFragment;
            redeemFragment.feedItem = feedItem;
            redeemFragment.discountData = feedItem.discountData;
            // The redeem time is taken when the response arrives, not when the call started.
            redeemFragment.redeemTimeMillis = System.currentTimeMillis();
            redeemFragment.screenListener = formFragment;
            redeemFragment.activityRef = activityHolder;
        }
        else {
            final FormFragment formFragment2 = NavigationBaseActivity.newNavigationListener(activity);
            final ActivityHolder activityHolder2 = new ActivityHolder(activity, 27);
            final Redeem redeemData = this.redeem;
            rb_2.i(redeemData, "redeemData");
            final RedeemPatronFragment redeemPatronFragment = new RedeemPatronFragment();
            redeemPatronFragment.redeem = redeemData;
            redeemPatronFragment.redeemTimeMillis = System.currentTimeMillis();
            redeemPatronFragment.screenListener = formFragment2;
            redeemPatronFragment.activityRef = activityHolder2;
            baseHiltFragment = redeemPatronFragment;
        }
        // Both screens are added under the same "redeem_fragment" tag.
        activity.addSecondaryFragment(baseHiltFragment, "redeem_fragment", TransitionType.None);
    }
}
