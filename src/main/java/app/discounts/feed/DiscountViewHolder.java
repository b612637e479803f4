/*
 * Binds a discount feed item into its row. It restores the row's remembered swipe state, fills the
 * banner, texts and card from the item's discount data, and runs a countdown to the item's next
 * event. Swipe state lives in the shared BinderHelper maps keyed by item id, so it outlasts view
 * recycling. The holder itself keeps only the current countdown timer, which each bind cancels
 * before it may start a new one.
 */
package app.discounts.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import app.location.LocationTracker;
import app.network.ServiceHolder;
import app.ui.actions.DiscountFadeOutListener;

import com.bumptech.glide.Glide;
import com.torlarel.app.customView.swipereveal.SwipeRevealLayout;
import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.StatisticsData;

import java.util.concurrent.TimeUnit;

import navigation.ActionCallback;
import databinding.GameBinding;
import handlers.DragStateHandler;
import swipe.BinderHelper;

public final class DiscountViewHolder extends BindableViewHolder {

    public final GameBinding binding;
    public final BinderHelper swipeStates;
    public final ActionCallback actionCallback;
    public final LocationTracker locationProvider;
    /**
     * Timer for the item currently bound. Each bind cancels and clears it first, so a recycled row
     * stops counting for the item it showed before.
     */
    public CountDownTimer countDownTimer;

    public static final int viewType = 0;

    public DiscountViewHolder(GameBinding binding, BinderHelper swipeStates, ActionCallback actionCallback, LocationTracker locationProvider, ServiceHolder serviceHolder) {
        super((DiscountItem2) binding.root);
        this.binding = binding;
        this.swipeStates = swipeStates;
        this.actionCallback = actionCallback;
        this.locationProvider = locationProvider;
    }

    /** For the feed adapter, which binds the discount row as a binding.ContentBinding. */
    public DiscountViewHolder(binding.ContentBinding row, BinderHelper swipeStates, ActionCallback actionCallback, LocationTracker locationProvider, ServiceHolder serviceHolder) {
        this(new GameBinding(row), swipeStates, actionCallback, locationProvider, serviceHolder);
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;

        // Restore the remembered swipe state of this item
        BinderHelper swipeState = swipeStates;
        SwipeRevealLayout swipeLayout = (SwipeRevealLayout) binding.swipeLayout;
        String uid = item.id;

        if (swipeLayout.layoutPassCount < 2) swipeLayout.requestLayout();
        // A recycled layout may still be mapped under the id of its previous item. Removing that
        // entry by value before the put ties the layout to this item's id.
        swipeState.swipedMap.values().remove(swipeLayout);
        swipeState.swipedMap.put(uid, swipeLayout);

        // Stops any drag left over from the previous binding before the saved open or closed state
        // is applied.
        swipeLayout.aborted = true;
        swipeLayout.dragHelper.abort();

        swipeLayout.setDragStateChangeListener(
                new DragStateHandler(swipeState, uid, swipeLayout, 10));
        // An id seen for the first time is stored as state 0 and closed. A known id is closed for
        // states 0, 1 and 4 and opened for any other state.
        if (!swipeState.mapStates.containsKey(uid)) {
            swipeState.mapStates.put(uid, 0);
            swipeLayout.close(false);
        } else {
            int state = (Integer) swipeState.mapStates.get(uid);
            if (state == 0 ||
                    state == 1 ||
                    state == 4) {
                swipeLayout.close(false);
            } else {
                swipeLayout.open(false);
            }
        }
        // Dragging is locked only for ids in the shared locked set.
        swipeLayout.setLockDrag(swipeState.lockedMap.contains(uid));

        DiscountItem2 view = (DiscountItem2) binding.root;
        float latitude = (float) locationProvider.getLatitude();
        float longitude = (float) locationProvider.getLongitude();
        view.listener = actionCallback;
        view.progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // Without a banner URL the image resource is cleared, so a recycled row does not keep the
        // previous item's banner.
        if (item.discountData.getBannerURL() != null && !item.discountData.getBannerURL().isEmpty()) {
            Glide.with(view.getContext()).load(item.discountData.getBannerURL()).into(view.bannerImage);
        } else {
            view.bannerImage.setImageResource(0);
        }
        view.subtitleText.setText(Html.fromHtml(item.discountData.getDescription()));
        view.finePrintText.setText(Html.fromHtml(item.discountData.getFinePrintText()));
        view.bind(item, latitude, longitude);
        // getHeadline must return non-null here, because isEmpty is called on it directly.
        if (item.discountData.getHeadline().isEmpty()) {
            view.titleText.setVisibility(View.GONE);
        } else {
            view.titleText.setVisibility(View.VISIBLE);
            view.titleText.setText(item.discountData.getHeadline());
        }
        view.statusText.setVisibility(View.INVISIBLE);
        // Only redeemed items get the primary-color tint and the 600 ms alpha animation with its
        // fade listener.
        if (item.discountData.redeemed) {
            view.cardContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
            view.cardContainer.animate().alpha(1.0f).setDuration(600).setListener(new DiscountFadeOutListener(view));
        }
        long now = System.currentTimeMillis();
        StatisticsData statisticsData = item.discountData.getStatisticsData();

        int lockedOutFromTimeState = statisticsData.getLockedOutFromTimeState(now);
        long eventTime = statisticsData.getNextEventTime(now);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Count down to the next event unless it is a lockout more than a week away
        if (eventTime > now) {
            // For example, a lockout (state 2) whose event is 10 days away gets no timer, while
            // one 7 days away gets one, as does any other state at any distance. toDays truncates,
            // so 7 days and 23 hours still counts as 7.
            if (lockedOutFromTimeState != 2 || TimeUnit.MILLISECONDS.toDays(eventTime - now) <= 7) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The remaining time is read from the clock again here, so the timer's length
                // excludes the time spent binding.
                long diff = eventTime - System.currentTimeMillis();
                countDownTimer = (new CountDownRefreshTimer(this, item, diff)).start();
            }
        }
    }
}
