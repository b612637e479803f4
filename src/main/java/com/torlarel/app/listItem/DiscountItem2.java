/*
 * Binds a swipeable discount card from a feed item and the user's location. onFinishInflate takes
 * its children from GameBinding and the nested TabsBinding. bind first checks whether the item is
 * expired. If so it dims the card, locks the swipe and makes the secondary card a no-op. Otherwise
 * it works out whether redemption is blocked and whether a status should be shown, and hands both
 * flags to the RedeemClickListener on the primary card. It then posts an ActionRunnable to the
 * view's message queue and binds the statistics tags.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torlarel.app.customView.TagsView;
import com.torlarel.app.customView.swipereveal.SwipeRevealLayout;
import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.StatisticsData;

import app.analytics2.ActionRunnable;

import app.binding.GameBinding;

import app.binding.TabsBinding;

import app.discount.ui.NoOpClickListener;

import navigation.ActionCallback;

import app.ui.actions.RedeemClickListener;

import app.dialogs.AppConfig;

public class DiscountItem2 extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public TextView subtitleText;
    public FrameLayout cardContainer;
    public CardView primaryCard, secondaryCard;
    public ActionCallback listener;
    public SwipeRevealLayout swipeLayout;
    public ProgressBar progressBar;
    public TextView statusText;
    public final LayoutInflater inflater;
    public TextView titleText;
    public ImageView bannerImage;
    public TagsView tagsView;
    public TextView finePrintText;

    public DiscountItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        GameBinding binding = GameBinding.bind(this);
        bannerImage = (ImageView) binding.bannerImage;
        titleText = (TextView) binding.title;
        TabsBinding tabsBinding = (TabsBinding) binding.tabs;
        View tabsRoot = tabsBinding.root;
        subtitleText = (TextView) tabsBinding.subtitle;
        tagsView = (TagsView) tabsBinding.tags;
        finePrintText = (TextView) binding.finePrint;
        primaryCard = (CardView) binding.primaryCard;
        secondaryCard = (CardView) binding.secondaryCard;
        swipeLayout = (SwipeRevealLayout) binding.swipeLayout;
        progressBar = (ProgressBar) binding.progressBar;
        statusText = (TextView) binding.statusText;
        cardContainer = (FrameLayout) binding.container;
    }

    public final void bind(DiscountsFeedResponse.FeedItem item, float lat, float lng) {
        // These defaults stay in place for the expired branch, so the primary card's listener is
        // told redemption is blocked and no status is shown.
        boolean isMgged = true;
        boolean showStatus = false;
        StatisticsData stats = item.discountData.getStatisticsData();
        // An item counts as expired when it has no statistics, or when its stop time is not -1 and
        // is less than 1000 ms away or already past: a stop 500 ms from now dims the card.
        if (stats == null || (stats.getConvertedStop() != -1 && stats.getConvertedStop() - System.currentTimeMillis() < 1000)) {
            setAlpha(0.5f);
            swipeLayout.setLockDrag(true);
            secondaryCard.setOnClickListener(new NoOpClickListener(2));
        } else {
            setAlpha(1f);
            swipeLayout.setLockDrag(false);
            long now = System.currentTimeMillis();
            boolean isLocked = stats.isLockedOutFromUse();
            // Any lock-out state other than 2 counts as waiting.
            boolean isWaiting = stats.getLockedOutFromTimeState(now) != 2;
            // Location blocks redemption only when the item is not redeemable at lat and lng and
            // is not online-only.
            boolean isMgString = !item.discountData.isRedeemableGeo(lat, lng) && !item.discountData.isOnlineOnly();
            isMgged = isLocked || isWaiting || isMgString;
            // A countdown status needs a lock and a next event time greater than 0. A locked item
            // with no next event is blocked but shows no status unless location also blocks it.
            boolean isLockedCount = (isWaiting || isLocked) && (stats.getNextEventTime(now) > 0);
            showStatus = isLockedCount || isMgString;

            secondaryCard.setOnClickListener(new MultiActionClickListener(this,5,item));
        }

        // Color.parseColor throws if primaryColor is not a valid color string.
        primaryCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // The runnable (code 15) runs after the current message on this view's handler, once the
        // binding above has finished.
        post(new ActionRunnable(this,15));
        primaryCard.setOnClickListener(new RedeemClickListener(this,isMgged,showStatus, item));
        // In the expired branch stats may be null, and that null is passed to TagsView unchanged.
        tagsView.bindStatistics(stats);
    }


}
