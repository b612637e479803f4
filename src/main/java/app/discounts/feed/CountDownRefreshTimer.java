/*
 * Counts down for the given duration in one-second ticks. It then re-binds the owning
 * DiscountViewHolder's discount item with the same feed item and the tracker's current location.
 * Ticks do nothing; only completion has an effect.
 */
package app.discounts.feed;

import android.os.CountDownTimer;

import app.location.LocationTracker;

import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class CountDownRefreshTimer extends CountDownTimer {
    public final DiscountViewHolder owner;
    public final DiscountsFeedResponse.FeedItem item;

    public CountDownRefreshTimer(DiscountViewHolder discountViewHolder, DiscountsFeedResponse.FeedItem feedItem, long j) {
        // j is the total milliseconds until onFinish; 1000 ms is the tick interval.
        super(j, 1000L);
        this.owner = discountViewHolder;
        this.item = feedItem;
    }

    @Override
    public final void onFinish() {
        DiscountViewHolder discountViewHolder = this.owner;
        DiscountItem2 discountItem2 = (DiscountItem2) discountViewHolder.binding.discountItem;
        LocationTracker locationTracker = discountViewHolder.locationProvider;
        // Latitude and longitude are narrowed from the tracker's values to float for the item's
        // bind.
        discountItem2.bind(this.item, (float) locationTracker.getLatitude(), (float) locationTracker.getLongitude());
    }

    @Override
    public final void onTick(long j) {
    }
}
