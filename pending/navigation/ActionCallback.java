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
}
