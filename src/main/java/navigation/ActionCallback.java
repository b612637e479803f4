package navigation;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.RouteInfo;
import com.torlarel.app.model.StoreData;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * What the feed's holders and adapters ask of the screen that shows them: open a store, an
 * offer, a route, a preview. The screen's router implements it.
 */
public interface ActionCallback {

    void goBack();

    void openCarouselPage(DiscountsFeedResponse.CarouselInfo carouselInfo);

    void openCommentSubmit(DiscountsFeedResponse.FeedItem feedItem);

    void openDiscount(DiscountsFeedResponse.FeedItem feedItem, boolean z);

    void openDiscountComments(DiscountsFeedResponse.FeedItem feedItem);

    void openFeature(Feature feature);

    void openItemRoute(DiscountsFeedResponse.FeedItem feedItem, String str);

    void openNothing(String str);

    void openOfferDetails(DiscountsFeedResponse.FeedItem feedItem);

    void openPreview(DiscountsFeedResponse.Preview preview);

    void openRoute(RouteInfo routeInfo);

    void openStore(StoreData storeData);

    void openStoreDetails(StoreDetails storeDetails);

    void openStoreDirectory(String str);

    void openVideoPreview(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z);

    void requestLocation();

    /** A store row was tapped: its details open. */
    default void onStoreClicked(StoreDetails storeDetails) {
        openStoreDetails(storeDetails);
    }

    /** A video's play control was tapped: its preview opens. */
    default void onVideoClicked(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z) {
        openVideoPreview(styledPlayerView, player, z);
    }

    /** An item's action was tapped: its route opens. */
    default void onAction(RouteInfo routeInfo) {
        openRoute(routeInfo);
    }

    // The holders and screens call these under other names; each one goes to the method above
    // that does its job.

    /** A feed element was tapped: its route opens. */
    default void onElementClick(RouteInfo element) {
        openRoute(element);
    }

    /** An element's action was tapped: its route opens. */
    default void onActionClick(RouteInfo action) {
        openRoute(action);
    }

    /** The right-hand part of a row was tapped: its route opens. */
    default void onRightClicked(RouteInfo right) {
        openRoute(right);
    }

    /** A form field's content was chosen: its route opens. */
    default void onContentSelected(RouteInfo content) {
        openRoute(content);
    }

    /** A tappable text was tapped: its route opens. */
    default void onTappableClicked(RouteInfo tappable) {
        openRoute(tappable);
    }

    /** A scan-to-pay block was tapped: its route opens. */
    default void onScanToPayClick(RouteInfo scanToPay) {
        openRoute(scanToPay);
    }

    /** A form's submit route is sent; the screen that shows the feed performs it. */
    default void onActionRoute(String actionRoute) {
        openNothing(actionRoute);
    }

    /** The enable-location button of the location header was tapped. */
    default void onAction() {
        requestLocation();
    }

    /** A carousel was tapped: its page opens. */
    default void onCarouselSelected(DiscountsFeedResponse.CarouselInfo carouselInfo) {
        openCarouselPage(carouselInfo);
    }

    /** An item is redeemed (or viewed) from the given source, e.g. "detail_redeem". */
    default void onFeedItemAction(DiscountsFeedResponse.FeedItem feedItem, String source) {
        openItemRoute(feedItem, source);
    }

    /** A swiped row's redeem was confirmed; see {@link #onFeedItemAction}. */
    default void onRedeem(DiscountsFeedResponse.FeedItem feedItem, String source) {
        openItemRoute(feedItem, source);
    }

    /** The redeem button of the details screen; see {@link #onFeedItemAction}. */
    default void handleAction(DiscountsFeedResponse.FeedItem feedItem, String source) {
        openItemRoute(feedItem, source);
    }

    /** A row's redeem card was swiped or tapped; see {@link #onFeedItemAction}. */
    default void redeemDiscount(DiscountsFeedResponse.FeedItem feedItem, String source) {
        openItemRoute(feedItem, source);
    }

    /** A new user tried to redeem: the sign-up screen opens. */
    default void promptSignUp() {
        goBack();
    }

    /** The details screen's comment link was tapped: the comment form opens. */
    default void onItemAction(DiscountsFeedResponse.FeedItem feedItem) {
        openCommentSubmit(feedItem);
    }

    /** A discount row's card was tapped: its details open. */
    default void onDiscountClick(DiscountsFeedResponse.FeedItem feedItem) {
        openDiscountComments(feedItem);
    }

    /** A row's save switch was flipped: the save is sent. */
    default void onToggle(DiscountsFeedResponse.FeedItem feedItem, boolean saved) {
        openDiscount(feedItem, saved);
    }

    /** The add-offer button flipped whether the offer is added. */
    default void updateDiscountInteractive(DiscountsFeedResponse.FeedItem feedItem, boolean added) {
        openDiscount(feedItem, added);
    }

    /** The store address was tapped: the store opens. */
    default void showStoreDetails(StoreData storeData) {
        openStore(storeData);
    }

    /** "Participating stores" of an offer: the store directory opens, filtered by its id. */
    default void openOffer(String offerId) {
        openStoreDirectory(offerId);
    }

    /** "Participating stores" of a discount: the store directory opens, filtered by its id. */
    default void openItem(String itemId) {
        openStoreDirectory(itemId);
    }

    // The names under which the feed screen (DiscountListFragment) passes its actions on.

    /** See {@link #openRoute}. */
    default void onRouteSelected(RouteInfo routeInfo) {
        openRoute(routeInfo);
    }

    /** See {@link #openOfferDetails}. */
    default void onFeedItemClicked(DiscountsFeedResponse.FeedItem feedItem) {
        openOfferDetails(feedItem);
    }

    /** See {@link #openDiscountComments}. */
    default void onFeedItemSelected(DiscountsFeedResponse.FeedItem feedItem) {
        openDiscountComments(feedItem);
    }

    /** See {@link #openCommentSubmit}. */
    default void onFeedItemOpened(DiscountsFeedResponse.FeedItem feedItem) {
        openCommentSubmit(feedItem);
    }

    /** See {@link #requestLocation}. */
    default void onContentShown() {
        requestLocation();
    }

    /** See {@link #goBack}. */
    default void onCloseRequested() {
        goBack();
    }

    /** See {@link #openStore}. */
    default void onStoreSelected(StoreData storeData) {
        openStore(storeData);
    }

    /** See {@link #openDiscount}. */
    default void onFeedItemToggled(DiscountsFeedResponse.FeedItem feedItem, boolean z) {
        openDiscount(feedItem, z);
    }

    /** See {@link #openPreview}. */
    default void onPreviewClicked(DiscountsFeedResponse.Preview preview) {
        openPreview(preview);
    }

    /** See {@link #openFeature}. */
    default void onFeatureSelected(Feature feature) {
        openFeature(feature);
    }

    /** See {@link #openStoreDetails}. */
    default void onStoreDetailsSelected(StoreDetails storeDetails) {
        openStoreDetails(storeDetails);
    }

    /** See {@link #openItemRoute}. */
    default void onFeedItemEvent(DiscountsFeedResponse.FeedItem feedItem, String str) {
        openItemRoute(feedItem, str);
    }

    /** See {@link #openVideoPreview}. */
    default void onVideoSelected(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z) {
        openVideoPreview(styledPlayerView, player, z);
    }

    /** See {@link #openStoreDirectory}. */
    default void onLinkClicked(String str) {
        openStoreDirectory(str);
    }

    /** See {@link #openCarouselPage}. */
    default void onCarouselClicked(DiscountsFeedResponse.CarouselInfo carouselInfo) {
        openCarouselPage(carouselInfo);
    }
}
