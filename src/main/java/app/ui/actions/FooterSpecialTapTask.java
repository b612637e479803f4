/*
 * Kotlin no-argument function (arity 0) run when a special shown in the footer is tapped. It logs
 * a "Special Tap" analytics event with the special's title, the feed item's id, zone "footer" and,
 * when present, the route type. It then opens the special's footer link through the dispatcher and
 * returns Unit.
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

public final class FooterSpecialTapTask extends Lambda implements ValueSource {
    public final ActionDispatcher listener;
    public final DiscountsFeedResponse.FeedItem feedItem;
    public final SpecialContentData special;

    public FooterSpecialTapTask(ActionDispatcher actionDispatcher, SpecialContentData specialContentData, DiscountsFeedResponse.FeedItem feedItem) {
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
        // This zone key is the only field that sets this event apart from the one
        // SpecialTapAnalyticsTask logs.
        hashMap.put("zone", "footer");
        String routeType = this.special.getRouteType();
        // route_type is left out of the map, not set to null, when the special has none.
        if (routeType != null) {
            hashMap.put("route_type", routeType);
        }
        Analytics.logEvent("Special Tap", hashMap);
        // With no dispatcher the tap is still logged; only the navigation is skipped.
        if (this.listener != null) {
            this.listener.openFooterLink(this.special.footer);
        }
        return Unit.INSTANCE;
    }
}
