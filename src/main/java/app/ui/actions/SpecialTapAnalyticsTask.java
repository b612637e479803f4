/*
 * Kotlin no-argument function run when a special is tapped outside the footer. It logs a "Special
 * Tap" event with the special's title, the feed item's id and, when present, the route type, but
 * unlike FooterSpecialTapTask no zone. It then opens the special's content through the dispatcher
 * if one was given and returns Unit.
 */
package app.ui.actions;

import analytics.Analytics;

import app.callbacks.ValueSource;
import app.core.dispatch.ActionDispatcher;

import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.SpecialContentData;


import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SpecialTapAnalyticsTask extends Lambda implements ValueSource {
    public final ActionDispatcher listener;
    public final DiscountsFeedResponse.FeedItem feedItem;
    public final SpecialContentData special;

    public SpecialTapAnalyticsTask(ActionDispatcher actionDispatcher, SpecialContentData specialContentData, DiscountsFeedResponse.FeedItem feedItem) {
        super(0);
        this.listener = actionDispatcher;
        this.special = specialContentData;
        this.feedItem = feedItem;
    }

    @Override
    public final Object get() {
        HashMap hashMap = new HashMap();
        hashMap.put("special_title", this.special.title);
        hashMap.put("special_id", this.feedItem.id);
        String routeType = this.special.getRouteType();
        // route_type is left out of the map, not set to null, when the special has none.
        if (routeType != null) {
            hashMap.put("route_type", routeType);
        }
        Analytics.logEvent("Special Tap", hashMap);
        // The event is logged even when no dispatcher is set; only the opening is skipped.
        if (this.listener != null) {
            this.listener.openSpecialContent(this.special);
        }
        return Unit.INSTANCE;
    }
}
