/*
 * Overrides every default navigation method to call exactly one abstract screen method with the
 * same arguments, so an implementer writes only the on-prefixed methods. Nothing is checked or
 * changed on the way: nulls and flags reach the screen as they were passed. An implementer that
 * overrides a navigation method itself bypasses that method's on-prefixed counterpart.
 */
package app.listeners;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.RouteInfo;
import com.torlarel.app.model.StoreData;

/**
 * The feed's actions as a screen that shows the feed takes them (DiscountListFragment): under its
 * own names, each the counterpart of one {@link navigation.ActionCallback} method. The holders
 * call the navigation names, and these pass each one on to the screen's method.
 */
public interface ActionCallback extends navigation.ActionCallback {

    void onRouteSelected(RouteInfo routeInfo);

    void onFeedItemClicked(DiscountsFeedResponse.FeedItem feedItem);

    void onFeedItemSelected(DiscountsFeedResponse.FeedItem feedItem);

    void onFeedItemOpened(DiscountsFeedResponse.FeedItem feedItem);

    /** A route the screen performs itself. */
    void onAction(String actionRoute);

    void onContentShown();

    void onCloseRequested();

    void onStoreSelected(StoreData storeData);

    void onFeedItemToggled(DiscountsFeedResponse.FeedItem feedItem, boolean z);

    void onPreviewClicked(DiscountsFeedResponse.Preview preview);

    void onFeatureSelected(Feature feature);

    void onStoreDetailsSelected(StoreDetails storeDetails);

    void onFeedItemEvent(DiscountsFeedResponse.FeedItem feedItem, String str);

    void onVideoSelected(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z);

    void onLinkClicked(String str);

    void onCarouselClicked(DiscountsFeedResponse.CarouselInfo carouselInfo);

    @Override
    default void openRoute(RouteInfo routeInfo) {
        onRouteSelected(routeInfo);
    }

    @Override
    default void openOfferDetails(DiscountsFeedResponse.FeedItem feedItem) {
        onFeedItemClicked(feedItem);
    }

    @Override
    default void openDiscountComments(DiscountsFeedResponse.FeedItem feedItem) {
        onFeedItemSelected(feedItem);
    }

    @Override
    default void openCommentSubmit(DiscountsFeedResponse.FeedItem feedItem) {
        onFeedItemOpened(feedItem);
    }

    /**
     * The route string of openNothing is handed to onAction, the handler for routes the screen
     * performs itself.
     */
    @Override
    default void openNothing(String str) {
        onAction(str);
    }

    @Override
    default void requestLocation() {
        // requestLocation takes no arguments and is answered by onContentShown, so a screen reacts
        // to a location request in that method.
        onContentShown();
    }

    @Override
    default void goBack() {
        onCloseRequested();
    }

    @Override
    default void openStore(StoreData storeData) {
        onStoreSelected(storeData);
    }

    @Override
    default void openDiscount(DiscountsFeedResponse.FeedItem feedItem, boolean z) {
        // The boolean goes unchanged to onFeedItemToggled as its second argument.
        onFeedItemToggled(feedItem, z);
    }

    @Override
    default void openPreview(DiscountsFeedResponse.Preview preview) {
        onPreviewClicked(preview);
    }

    @Override
    default void openFeature(Feature feature) {
        onFeatureSelected(feature);
    }

    @Override
    default void openStoreDetails(StoreDetails storeDetails) {
        onStoreDetailsSelected(storeDetails);
    }

    @Override
    default void openItemRoute(DiscountsFeedResponse.FeedItem feedItem, String str) {
        // The item and its string reach onFeedItemEvent in the same order.
        onFeedItemEvent(feedItem, str);
    }

    @Override
    default void openVideoPreview(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z) {
        // The player view, player and flag are only passed on; this method neither starts nor
        // releases the player.
        onVideoSelected(styledPlayerView, player, z);
    }

    @Override
    default void openStoreDirectory(String str) {
        // The string of openStoreDirectory goes to onLinkClicked.
        onLinkClicked(str);
    }

    @Override
    default void openCarouselPage(DiscountsFeedResponse.CarouselInfo carouselInfo) {
        // The carousel info passes straight to onCarouselClicked.
        onCarouselClicked(carouselInfo);
    }
}
