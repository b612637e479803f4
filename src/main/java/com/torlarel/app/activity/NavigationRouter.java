/*
 * Carries out the navigation actions that feed and detail screens request. Each action builds a
 * fragment or a Feature and hands it to the owning NavigationBaseActivity. Most screens are pushed
 * with showInSecondary, while video previews, and store details under navigator version 1, are
 * shown full screen. Saving a discount either calls saveDiscountCompact at once or, when the
 * discount names a gated modal, first fetches that modal through DiscountModalRequest. Several
 * fragments get a fresh NavigationRouter or ToolbarUpdater for the same activity, so every path
 * acts on that one activity's state.
 */
package com.torlarel.app.activity;

import android.os.Bundle;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.fragment.CouponDetailsFragment;
import com.torlarel.app.fragment.OfferDetailsFragment;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.fragment.SubmitCommentFragment;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.RouteInfo;
import com.torlarel.app.model.SpecialPreviewData;
import com.torlarel.app.model.StoreData;

import java.util.List;

import app.core.AppUtils;
import callbacks.KindedCallback;
import app.carwash.ReceiptCallbackDispatcher;
import app.dialogs.ButtonLevel;
import app.dialogs.PrefsStore;
import app.dialogs.RouteType;
import app.dialogs.TransitionType;
import app.injection.BaseHiltFragment;
import navigation.ActionCallback;
import app.api.ServiceFactory;
import app.store.StoreMapFragment;
import app.video.VideoPreviewFragment;
import com.google.android.exoplayer2.ExoPlayer;

public final class NavigationRouter implements ActionCallback {
    public final NavigationBaseActivity activity;

    public NavigationRouter(NavigationBaseActivity navigationBaseActivity) {
        this.activity = navigationBaseActivity;
    }

    @Override
    public final void goBack() {
        int i = NavigationBaseActivity.defaultIndex;
        // goBack opens the login screen on the activity rather than popping a fragment.
        this.activity.openLoginScreen();
    }

    @Override
    public final void openCarouselPage(DiscountsFeedResponse.CarouselInfo carouselInfo) {
        Feature feature;
        RouteType routeType = RouteType.PAGE;
        String str2 = carouselInfo.carouselTitle;
        // The carousel page id becomes the route of a PAGE feature, and a null or empty title is
        // replaced by an empty string.
        feature = new Feature("", String.valueOf(carouselInfo.carouselPageId), routeType.getRouteType(), -1, (str2 == null || str2.isEmpty()) ? "" : carouselInfo.carouselTitle);
        this.activity.routeFeature(feature);
    }

    @Override
    public final void openCommentSubmit(DiscountsFeedResponse.FeedItem feedItem) {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        ToolbarUpdater newNavigationListener = NavigationBaseActivity.newNavigationListener(navigationBaseActivity);
        SubmitCommentFragment submitCommentFragment = new SubmitCommentFragment();
        submitCommentFragment.resultCallback = newNavigationListener;
        // Comment submission results are routed through a ReceiptCallbackDispatcher of kind 13
        // bound to this router.
        submitCommentFragment.commentListener = new ReceiptCallbackDispatcher(this, 13);
        submitCommentFragment.discountData = feedItem.discountData;
        navigationBaseActivity.showInSecondary(submitCommentFragment, "submit_comment_fragment", TransitionType.SlideUp);
    }

    @Override
    public final void openDiscount(DiscountsFeedResponse.FeedItem feedItem, boolean z) {
        String requiredGatedModal = feedItem.discountData.settings.requiredGatedModal;
        NavigationBaseActivity navigationBaseActivity = this.activity;
        // A non-null gated modal id means the modal is fetched first and the save is sent only
        // from ModalCallback. A null id saves at once.
        if (requiredGatedModal != null) {
            // The location is only sent when the modal id carries no query string.
            Float f = null;
            Float valueOf = !feedItem.discountData.settings.requiredGatedModal.contains("?") ? Float.valueOf((float) navigationBaseActivity.locationProvider.getLatitude()) : null;
            if (!feedItem.discountData.settings.requiredGatedModal.contains("?")) {
                f = Float.valueOf((float) navigationBaseActivity.locationProvider.getLongitude());
            }
            navigationBaseActivity.apiService.getClass();
            ServiceFactory.getInstance().getModal(feedItem.discountData.settings.requiredGatedModal, valueOf, f).enqueue(new DiscountModalRequest(this, feedItem, z));
            return;
        }
        navigationBaseActivity.apiService.getClass();
        // FeedItemCallback receives the save result together with the item and the requested
        // state.
        ServiceFactory.getInstance().saveDiscountCompact(feedItem.id, z).enqueue(new FeedItemCallback(navigationBaseActivity, feedItem, z));
    }

    @Override
    public final void openDiscountComments(DiscountsFeedResponse.FeedItem feedItem) {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        // The discount is recorded on the activity itself as well as on the fragment.
        navigationBaseActivity.discountData = feedItem.discountData;
        CouponDetailsFragment couponDetailsFragment = new CouponDetailsFragment();
        couponDetailsFragment.discount = feedItem.discountData;
        couponDetailsFragment.feedItem = feedItem;
        couponDetailsFragment.activityListener = new ToolbarUpdater(navigationBaseActivity);
        couponDetailsFragment.navigator = new NavigationRouter(navigationBaseActivity);
        // Comments are enabled or disabled from the activity's feature attributes.
        couponDetailsFragment.commentsEnabled = navigationBaseActivity.featuresData.getAttributes().getAppComments();
        navigationBaseActivity.showInSecondary(couponDetailsFragment, "discount_comment_fragment", TransitionType.SlideIn);
    }

    @Override
    public final void openFeature(Feature feature) {
        // Features without a route type are dropped silently, and openRoute and openStoreDetails
        // rely on this same check.
        if (feature.getRouteType() == null) {
            return;
        }
        this.activity.routeFeature(feature);
    }

    @Override
    public final void openItemRoute(DiscountsFeedResponse.FeedItem feedItem, String str) {
        // Redeem modules take their route from the element, and every other type takes it from the
        // discount data. feedItem.type must be non-null.
        String route = (feedItem.type.equals("redeem_module") ? feedItem.element : feedItem.discountData).getRoute();
        int i = NavigationBaseActivity.defaultIndex;
        this.activity.openViewOrRedeem(route, feedItem, str);
    }

    @Override
    public final void openNothing(String str) {
    }

    @Override
    public final void openOfferDetails(DiscountsFeedResponse.FeedItem feedItem) {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        ToolbarUpdater newNavigationListener = NavigationBaseActivity.newNavigationListener(navigationBaseActivity);
        NavigationRouter navigationRouter = new NavigationRouter(navigationBaseActivity);
        OfferDetailsFragment offerDetailsFragment = new OfferDetailsFragment();
        offerDetailsFragment.offer = feedItem;
        offerDetailsFragment.listener = newNavigationListener;
        offerDetailsFragment.presenter = navigationRouter;
        navigationBaseActivity.showInSecondary(offerDetailsFragment, "offer_details_fragment", TransitionType.SlideIn);
    }

    @Override
    public final void openPreview(DiscountsFeedResponse.Preview preview) {
        String str = preview.type;
        if (str != null) {
            // Dispatches on the string's hash and then confirms with equals, so only "specials"
            // and "age_gate" set c. Only the specials case acts: age_gate, any other type and a
            // null type all show nothing.
            int hashCode = str.hashCode();
            char c = 65535;
            if (hashCode != -2132879654) {
                if (hashCode == 1454920715 && str.equals("age_gate")) {
                    c = 1;
                }
            } else if (str.equals("specials")) {
                c = 0;
            }
            if (c == 0) {
                List<SpecialPreviewData> list = preview.specials;
                // A null or empty specials list shows no preview.
                if (list == null || list.size() <= 0) {
                    return;
                }
                NavigationBaseActivity.showSpecialsPreview(this.activity, preview.specials);
            }
        }
    }

    @Override
    public final void openRoute(RouteInfo routeInfo) {
        openFeature(new Feature(routeInfo.getRoute(), routeInfo.getRouteType(), routeInfo.getPayment(), routeInfo.getRouteAdditionalData()));
    }

    @Override
    public final void openStore(StoreData storeData) {
        // Navigator version 1 shows the store's detail page full screen. Other versions route to
        // the store's own feature, and only when it has a route type.
        if (PrefsStore.getAppConfig().storeNavigatorVersion == 1) {
            int i = StoreDetailFragment.INITIAL_VALUE;
            AppUtils.requireNonNullParameter(storeData, "storeData");
            StoreDetailFragment storeDetailFragment = new StoreDetailFragment(storeData);
            NavigationBaseActivity navigationBaseActivity = this.activity;
            navigationBaseActivity.showFullScreen(storeDetailFragment, "store_detail_fragment", TransitionType.SlideUp_Hold);
            return;
        }
        if (storeData.getRouteType() != null) {
            this.activity.navigateToFeature(new Feature(storeData.getRoute(), storeData.getRouteType(), storeData.getPayment()), ButtonLevel.SECONDARY);
        }
    }

    @Override
    public final void openStoreDetails(StoreDetails storeDetails) {
        // A store_info route opens the store itself through openStore. Any other route, including
        // null, becomes a feature and passes openFeature's route-type check.
        if (storeDetails.getRoute() != null && storeDetails.getRoute().equals("store_info")) {
            openStore(storeDetails.getStore());
        } else {
            openFeature(new Feature(storeDetails.getRoute(), storeDetails.getRouteType(), storeDetails.getPayment()));
        }
    }

    @Override
    public final void openStoreDirectory(String str) {
        BaseHiltFragment storeDirectoryFragment;
        int storeNavigatorVersion = PrefsStore.getAppConfig().storeNavigatorVersion;
        NavigationBaseActivity navigationBaseActivity = this.activity;
        // Version 1 builds the list-style directory with the map and favourites turned off, and
        // other versions use StoreMapFragment.
        if (storeNavigatorVersion == 1) {
            ToolbarUpdater newNavigationListener = NavigationBaseActivity.newNavigationListener(navigationBaseActivity);
            NavigationActivityCallbacks navigationActivityCallbacks = new NavigationActivityCallbacks(navigationBaseActivity);
            ButtonLevel buttonLevel = ButtonLevel.SECONDARY;
            StoreDirectoryFragment storeDirectoryFragment2 = new StoreDirectoryFragment();
            storeDirectoryFragment2.parentListener = navigationActivityCallbacks;
            storeDirectoryFragment2.activityCallback = newNavigationListener;
            storeDirectoryFragment2.primaryStatus = buttonLevel;
            storeDirectoryFragment2.storeFilter = str;
            storeDirectoryFragment2.isMapVisible = false;
            storeDirectoryFragment2.favoritesEnabled = false;
            storeDirectoryFragment = storeDirectoryFragment2;
        } else {
            storeDirectoryFragment = new StoreMapFragment(NavigationBaseActivity.newNavigationListener(navigationBaseActivity));
        }
        // Both fragment kinds get the same arguments: the secondary screen type, and the filter
        // string under "id".
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_TYPE", ButtonLevel.SECONDARY.toString());
        bundle.putString("id", str);
        storeDirectoryFragment.setArguments(bundle);
        navigationBaseActivity.showInSecondary(storeDirectoryFragment, "store_directory_fragment", TransitionType.SlideIn);
    }

    @Override
    public final void openVideoPreview(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z) {
        VideoPreviewFragment videoPreviewFragment = new VideoPreviewFragment(styledPlayerView, player, z);
        NavigationBaseActivity navigationBaseActivity = this.activity;
        navigationBaseActivity.showFullScreen(videoPreviewFragment, "VideoPreviewFragment", TransitionType.SlideIn);
    }

    @Override
    public final void requestLocation() {
        NavigationBaseActivity navigationBaseActivity = this.activity;
        // Asks the location provider to check location settings, passing the activity's permission
        // launcher and a KindedCallback of kind 3 for the outcome.
        navigationBaseActivity.locationProvider.requestLocationSettings(navigationBaseActivity, navigationBaseActivity.locationPermissionLauncher, new KindedCallback(this, 3));
    }
}
