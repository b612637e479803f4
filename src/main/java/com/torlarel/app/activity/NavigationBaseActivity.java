package com.torlarel.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torlarel.app.customView.BottomNavigationBubbleAbove;
import com.torlarel.app.customView.BottomNavigationViewWithIndicator;
import com.torlarel.app.customView.RTToolbar;
import com.torlarel.app.fragment.AboutFragment;
import com.torlarel.app.fragment.AboutFragment2;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.LoyaltyPointsFragment;
import com.torlarel.app.fragment.MenuFragment;
import com.torlarel.app.fragment.RTWebViewFragment;
import com.torlarel.app.fragment.RedeemListFragment;
import com.torlarel.app.fragment.ShareFragment;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.fragment.AppFragmentFactory;
import com.torlarel.app.login.LoginSignUpActivity;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.DiscountData;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.FeaturesData;
import com.torlarel.app.model.Redeem;
import com.torlarel.app.model.SpecialPreviewData;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.model.SubscriptionData;
import com.torlarel.bubbleactivebottomnavigation.FluidBottomNavigation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.api.ServiceFactory;
import app.carwash.CarWashFragment;
import app.carwash.SubscriptionListFragment;
import app.state3.ObjectHolder;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.DialogCallback;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.dialogs.RouteType;
import app.dialogs.RouteTypeLookup;
import app.dialogs.ScreenId;
import app.dialogs.TransitionType;
import app.discount.ui.DiscountListFragment;
import app.game.GameContainerFragment;
import app.inbox.InboxFragment;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.network.ServiceHolder;
import app.store.FilterFragment;
import app.store.StoreMapFragment;

/**
 * The main activity: holds the toolbar, the bottom navigation and three fragment layers. The
 * primary layer shows the screen of the selected bottom bar item, the secondary layer stacks the
 * screens opened from it (each one goes on the back stack under its tag) and the full-screen layer
 * covers toolbar and bottom bar.
 */
public class NavigationBaseActivity extends HiltActivityBase {
    /**
     * Read by callers as a plain class constant; the index of the bottom bar item selected at start.
     */
    public static int defaultIndex = 0;
    /**
     * Request code of the location permission request made from this activity.
     */
    public static final int REQUEST_CODE = 1001;

    public LocationTracker locationManager;
    /**
     * The same tracker as locationManager, under the name the routing code reads it by.
     */
    public LocationTracker locationProvider;
    public LoyaltyRepository analyticsTracker;
    public final app.discount.ui.StatsTracker statsTracker = new app.discount.ui.StatsTracker(this);
    public ServiceHolder apiService;

    public RTToolbar toolbar;
    public ToolbarController toolbarController;
    /**
     * The material bottom bar. It is null when the bubble bar is configured instead.
     */
    public BottomNavigationView bottomNavigation;
    public FluidBottomNavigation bubbleBottomNavigation;

    public FeaturesData featuresData;
    /**
     * The discount the user opened last; the toolbar share action shares it.
     */
    public DiscountData discountData;
    public SubscriptionData subscriptionData;
    public int unreadMessageCount;

    public Dialog networkErrorDialog;
    public Dialog accountRecoveredDialog;
    /**
     * Session-filtered previews that were already shown; they are not shown again in this session.
     */
    public final Set<SpecialPreviewData> shownSpecialPreviewIds = new LinkedHashSet<>();
    public ActivityResultLauncher<IntentSenderRequest> locationPermissionLauncher;

    /**
     * The primary features in bottom bar order. A menu item id is the feature's sort id, except the
     * first, which is always the home screen.
     */
    public final List<Feature> bottomFeatures = new ArrayList<>();
    public int selectedItemId = -1;

    public NavigationBaseActivity() {
        super(0);
    }

    /**
     * A new toolbar listener bound to the activity, for a screen about to be shown.
     */
    public static ToolbarUpdater newNavigationListener(NavigationBaseActivity activity) {
        return new ToolbarUpdater(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        // The factory must be set before super.onCreate restores fragments.
        getSupportFragmentManager().setFragmentFactory(new AppFragmentFactory(newNavigationListener(this)));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_base);
        locationProvider = locationManager;
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new NavigationActivityCallbacks(this));

        toolbar = findViewById(R.id.toolbar);
        toolbar.dataStoreManager = analyticsTracker;
        toolbar.appConfig = PrefsStore.getAppConfig();
        toolbarController = new ToolbarController(toolbar);
        toolbar.applyTitleWithListeners("", 0, new NavigationActionCallback(this, 0));

        AppVersion appVersion = PrefsStore.getAppVersion();
        featuresData = appVersion != null ? appVersion.getFeaturesData() : null;
        if (featuresData == null) {
            featuresData = new FeaturesData();
        }
        setUpBottomNavigation();

        // The push token is registered with the backend once it is known.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new NavigationActivityCallbacks(this));

        if (savedInstanceState == null) {
            selectMenuItem(ScreenId.HOME_DISCOUNT.getId());
            // The feed is put in place first, so a screen that the intent opens over it pauses it.
            getSupportFragmentManager().executePendingTransactions();
            handleIntent(getIntent());
        }
        if (!isConnected()) {
            showNetworkError();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Opens what the launching intent asks for: a notification route, a deep link or the rewards
     * sign-up screen after login.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String route = intent.getStringExtra("fcm_route");
        String routeType = intent.getStringExtra("fcm_route_type");
        Uri data = intent.getData();
        if (route != null && routeType != null) {
            routeFeature(new Feature(route, routeType));
        } else if (intent.getStringExtra("fcm_message") != null || intent.getStringExtra("fcm_user_app_notification_id") != null) {
            navigateToScreen(ScreenId.INBOX);
        } else if (data != null && data.getLastPathSegment() != null) {
            // Links of the form .../page/<id> open a page; every other link opens a view.
            List<String> segments = data.getPathSegments();
            boolean page = segments.size() > 1 && "page".equalsIgnoreCase(segments.get(segments.size() - 2));
            toolbar.post(new UriFeatureRunnable(this, data, page ? 0 : 1));
        } else if (intent.getBooleanExtra("user_signed_up", false) && intent.getBooleanExtra("show_rewards_sign_up", false)) {
            navigateToScreen(ScreenId.POINT_REWARD);
        }
    }

    /**
     * Builds the bottom bar from the saved primary features. The config's bottom_bar value picks the
     * bar: "bubble" gives the fluid bubble bar, "bubble_above" the bar with a bubble over the
     * selected item, anything else the bar with a sliding indicator.
     */
    public final void setUpBottomNavigation() {
        // The splash saves the primary features sorted by their sort id under PRIMARY_FEATURES.
        List<Feature> primary = new com.google.gson.Gson().fromJson(
                getSharedPreferences("TORLAREL_PREF", MODE_PRIVATE).getString("PRIMARY_FEATURES", ""),
                new com.google.gson.reflect.TypeToken<ArrayList<Feature>>() {
                }.getType());
        if (primary != null) {
            bottomFeatures.addAll(primary);
        }
        FeaturesData.BottomBarConfig config = featuresData.getBottomBarConfig();
        String bar = config != null && config.bottomBar != null ? config.bottomBar : "";
        boolean labels = config == null || config.labels == null || config.labels;
        BottomNavigationViewWithIndicator indicatorBar = findViewById(R.id.bottom_navigation);
        BottomNavigationBubbleAbove bubbleAboveBar = findViewById(R.id.bottom_navigation_bubble);
        FluidBottomNavigation fluidBar = findViewById(R.id.fluid_bottom_navigation);
        indicatorBar.setVisibility(View.GONE);
        bubbleAboveBar.setVisibility(View.GONE);
        fluidBar.setVisibility(View.GONE);
        if (bottomFeatures.isEmpty()) {
            return;
        }
        int color = Color.parseColor(AppConfig.primaryColor);
        if (bar.equalsIgnoreCase("bubble")) {
            bubbleBottomNavigation = fluidBar;
            fluidBar.setAccentColor(color);
            for (int i = 0; i < bottomFeatures.size(); i++) {
                Feature feature = bottomFeatures.get(i);
                int id = i == 0 ? ScreenId.HOME_DISCOUNT.getId() : feature.getUniqueSortId();
                fluidBar.addItem(id, feature.getTitle() != null ? feature.getTitle() : "");
                if (feature.getIcon() != null && !feature.getIcon().isEmpty()) {
                    Glide.with(this).load(feature.getIcon()).into(new NavigationIconTarget(this, id));
                }
            }
            fluidBar.setOnItemSelectedListener(this::onBottomItemSelected);
            fluidBar.setVisibility(View.VISIBLE);
            return;
        }
        BottomNavigationView navigationView = bar.equalsIgnoreCase("bubble_above") ? bubbleAboveBar : indicatorBar;
        bottomNavigation = navigationView;
        navigationView.setLabelVisibilityMode(labels ? 1 : 2);
        Menu menu = navigationView.getMenu();
        int count = Math.min(bottomFeatures.size(), navigationView.getMaxItemCount());
        for (int i = 0; i < count; i++) {
            Feature feature = bottomFeatures.get(i);
            int id = i == 0 ? ScreenId.HOME_DISCOUNT.getId() : feature.getUniqueSortId();
            menu.add(Menu.NONE, id, i, feature.getTitle() != null ? feature.getTitle() : "");
            if (feature.getIcon() != null && !feature.getIcon().isEmpty()) {
                Glide.with(this).load(feature.getIcon()).into(new MenuIconTarget2(menu, i, feature));
            }
        }
        navigationView.setItemIconTintList(null);
        navigationView.setOnItemSelectedListener(item -> onBottomItemSelected(item.getItemId()));
        navigationView.setVisibility(View.VISIBLE);
    }

    /**
     * Selecting an item clears the secondary screens and shows its screen in the primary layer.
     * Selecting the shown item again only clears the secondary screens.
     */
    public final boolean onBottomItemSelected(int itemId) {
        clearSecondaryFragments();
        if (itemId == selectedItemId && getPrimaryFragment() != null) {
            return true;
        }
        selectedItemId = itemId;
        if (itemId == ScreenId.HOME_DISCOUNT.getId()) {
            openScreen(ScreenId.HOME_DISCOUNT);
            return true;
        }
        for (Feature feature : bottomFeatures) {
            if (feature.getUniqueSortId() == itemId) {
                navigateToFeature(feature, ButtonLevel.PRIMARY);
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the bottom bar item with the given id, which shows its screen. Returns false when the
     * bar has no such item.
     */
    public final boolean selectMenuItem(int itemId) {
        if (bottomNavigation != null) {
            MenuItem item = bottomNavigation.getMenu().findItem(itemId);
            if (item == null) {
                return false;
            }
            bottomNavigation.setSelectedItemId(itemId);
            // setSelectedItemId does nothing when the item is already selected.
            if (selectedItemId != itemId) {
                onBottomItemSelected(itemId);
            }
            return true;
        }
        if (bubbleBottomNavigation != null && bubbleBottomNavigation.hasItem(itemId)) {
            bubbleBottomNavigation.selectItemById(itemId);
            return true;
        }
        if (itemId == ScreenId.HOME_DISCOUNT.getId()) {
            // Without a bottom bar the home screen is still the primary screen.
            onBottomItemSelected(itemId);
            return true;
        }
        return false;
    }

    /**
     * Shows a screen: through its bottom bar item when the bar has one, otherwise as a secondary
     * screen.
     */
    public final void navigateToScreen(ScreenId screenId) {
        if (screenId == null) {
            return;
        }
        // The bar's items carry their features' sort ids (the first, the home page, its screen id):
        // the item of a screen is the one whose view route opens it.
        for (int i = 1; i < bottomFeatures.size(); i++) {
            Feature feature = bottomFeatures.get(i);
            if (feature.getRoute() != null && RouteTypeLookup.get(feature.getRouteType()) == RouteType.VIEW
                    && AppConfig.findRouteType(feature.getRoute()) == screenId) {
                if (feature.getUniqueSortId() == selectedItemId) {
                    // Its item is selected already, as when the screen waited for its data (the
                    // car wash's packages): the screen is shown in the primary layer now.
                    clearSecondaryFragments();
                    navigateToFeature(feature, ButtonLevel.PRIMARY);
                    return;
                }
                if (selectMenuItem(feature.getUniqueSortId())) {
                    return;
                }
            }
        }
        if (selectMenuItem(screenId.getId())) {
            return;
        }
        openScreen(screenId, ButtonLevel.SECONDARY, null);
    }

    /**
     * Shows a screen in the primary layer.
     */
    public final void openScreen(ScreenId screenId) {
        // The bar's selection follows: a screen that has an item (the home page, where the age gate
        // sends the user back from another tab) opens through it.
        if (screenId.getId() != selectedItemId && selectMenuItem(screenId.getId())) {
            return;
        }
        openScreen(screenId, ButtonLevel.PRIMARY, null);
    }

    /**
     * Builds the fragment of a screen and shows it at the given level. title, when not null,
     * replaces the screen's default toolbar title where the screen takes one.
     */
    public final void openScreen(ScreenId screenId, ButtonLevel level, String title) {
        ToolbarUpdater listener = newNavigationListener(this);
        boolean primary = level == ButtonLevel.PRIMARY;
        switch (screenId) {
            case HOME_DISCOUNT: {
                AppVersion.AppConfig appConfig = PrefsStore.getAppConfig();
                Integer homePageId = appConfig != null ? appConfig.getHomePageId() : null;
                Feature home = new Feature(homePageId != null ? String.valueOf(homePageId) : null, RouteType.PAGE.getRouteType());
                DiscountListFragment fragment = new DiscountListFragment(new NavigationRouter(this), listener, null, home, ButtonLevel.PRIMARY);
                showInPrimary(fragment, "discount_main_fragment", TransitionType.None);
                return;
            }
            case SUPPORT: {
                // The feedback categories; a category's row opens its SupportFragment inside.
                AboutFragment fragment = new AboutFragment();
                fragment.activity = new NavigationActivityCallbacks(this);
                fragment.navigator = listener;
                fragment.presenter = apiService;
                fragment.pageType = level;
                show(fragment, "support_fragment", level);
                return;
            }
            case POINT_REWARD:
            case LOYALTY_REDEEM: {
                LoyaltyContainerFragment fragment = new LoyaltyContainerFragment();
                fragment.displayMode = level;
                fragment.navigationCallback = listener;
                fragment.tabsAdapter = new LoyaltyNavigationListener(this);
                fragment.dialogHost = locationManager;
                // The container opens on the page whose code is selectedIndex; 1 is the redeem page.
                fragment.selectedIndex = screenId == ScreenId.LOYALTY_REDEEM ? 1 : -1;
                show(fragment, "point_reward_fragment", level);
                return;
            }
            case STORE_DIRECTORY: {
                Fragment fragment;
                AppVersion.AppConfig appConfig = PrefsStore.getAppConfig();
                if (appConfig != null && appConfig.storeNavigatorVersion == 1) {
                    StoreDirectoryFragment directory = new StoreDirectoryFragment();
                    directory.parentListener = new NavigationActivityCallbacks(this);
                    directory.activityCallback = listener;
                    directory.primaryStatus = level;
                    directory.isMapVisible = true;
                    directory.favoritesEnabled = true;
                    fragment = directory;
                } else {
                    fragment = new StoreMapFragment(listener);
                }
                Bundle bundle = new Bundle();
                bundle.putString("SCREEN_TYPE", level.toString());
                fragment.setArguments(bundle);
                show(fragment, "store_directory_fragment", level);
                return;
            }
            case STORE_FILTERS:
                show(new FilterFragment(listener), "store_filters_fragment", ButtonLevel.SECONDARY);
                return;
            case INBOX: {
                InboxFragment fragment = new InboxFragment();
                fragment.discountListener = listener;
                fragment.navigationMode = level;
                show(fragment, "inbox_fragment", level);
                return;
            }
            case SHARE:
                show(new ShareFragment(title != null ? title : getString(R.string.share_app_subject), listener, null, level), "share_fragment", level);
                return;
            case MENU: {
                MenuFragment fragment = new MenuFragment();
                fragment.navigationHost = new NavigationActivityCallbacks(this);
                fragment.callback = listener;
                show(fragment, "menu_fragment", level);
                return;
            }
            case CAR_WASH: {
                if (subscriptionData == null) {
                    // The packages are loaded first; CallbackAdapter kind 2 stores them and comes
                    // back here.
                    Dialog dialog = DialogHelper.showLoadingDialog(this);
                    ServiceFactory.getInstance().getCarWashPackages(locationManager.getLatitude(), locationManager.getLongitude())
                            .enqueue(new CallbackAdapter(this, 2, dialog));
                    return;
                }
                // With an active package the wash-code screen opens; otherwise the package list,
                // whose purchase (PackageSelectCallback) pops back here and opens it.
                boolean active = false;
                for (SubscriptionData.Packages p : subscriptionData.packages) {
                    active |= p.getActive();
                }
                show(active ? new CarWashFragment(subscriptionData, listener, level, new ObjectHolder(listener, 0, this))
                        : new SubscriptionListFragment(subscriptionData, listener, level, new SubscriptionPackageNavigator(this)), "carwash_fragment", level);
                return;
            }
            case GAME:
                show(new GameContainerFragment(listener), "game_fragment", level);
                return;
            case SETTING: {
                AboutFragment2 fragment = new AboutFragment2();
                fragment.menuType = level;
                fragment.navigationListener = listener;
                fragment.presenter = apiService;
                show(fragment, "setting_fragment", level);
                return;
            }
            case USER_LOYALTY_CARD:
            case LOYALTY_MANAGE:
            case LOYALTY_MANAGE_EDIT_ACCOUNT: {
                // The card is loaded first; DialogResponseCallback kind 0 opens the card screen on
                // the manage tab for LOYALTY_MANAGE and on the edit tab otherwise.
                Dialog dialog = DialogHelper.showLoadingDialog(this);
                ServiceFactory.getInstance().getLoyaltyManageCards()
                        .enqueue(new DialogResponseCallback(this, dialog, screenId, level, 0));
                return;
            }
            case LOYALTY_TIERS: {
                show(new LoyaltyPointsFragment(), "loyalty_tiers_fragment", level);
                return;
            }
            case STORE_MODAL:
                showFullScreen(new StoreDetailFragment(AppConfig.storeData), "store_detail_fragment", TransitionType.SlideUp_Hold);
                return;
            case APP_LOGIN:
                openLoginScreen();
                return;
            case SKIP:
            case DEBUG:
            default:
        }
    }

    private void show(Fragment fragment, String tag, ButtonLevel level) {
        if (level == ButtonLevel.PRIMARY) {
            showInPrimary(fragment, tag, TransitionType.None);
        } else {
            showInSecondary(fragment, tag, TransitionType.SlideIn);
        }
    }

    /**
     * Routes a feature as a secondary screen.
     */
    public final void routeFeature(Feature feature) {
        navigateToFeature(feature, ButtonLevel.SECONDARY);
    }

    /**
     * Routes a feature by its route type. A feature without a known route type does nothing.
     */
    public final void navigateToFeature(Feature feature, ButtonLevel level) {
        if (feature == null || feature.getRouteType() == null) {
            return;
        }
        RouteType type = RouteTypeLookup.get(feature.getRouteType());
        String route = feature.getRoute() != null ? feature.getRoute() : "";
        String title = feature.getTitle() != null && !feature.getTitle().isEmpty() ? feature.getTitle() : null;
        if (type == null) {
            return;
        }
        switch (type) {
            case PAGE: {
                DiscountListFragment fragment = new DiscountListFragment(new NavigationRouter(this), newNavigationListener(this), null, feature, level);
                show(fragment, "page_fragment_" + route, level);
                return;
            }
            case VIEW: {
                ScreenId screenId = AppConfig.findRouteType(route);
                if (screenId == null) {
                    return;
                }
                if (level == ButtonLevel.SECONDARY) {
                    navigateToScreen(screenId);
                } else {
                    openScreen(screenId, level, title);
                }
                return;
            }
            case WEBSITE: {
                RTWebViewFragment fragment = RTWebViewFragment.newInstance(route, newNavigationListener(this), title != null ? title : "");
                fragment.buttonStyle = level;
                show(fragment, "webview_fragment", level);
                return;
            }
            case LOYALTY_WEBVIEW: {
                // The loyalty login web view: the feature carries the login URL as its title.
                RTWebViewFragment fragment = RTWebViewFragment.newInstance(feature.getTitle(), newNavigationListener(this), "");
                fragment.buttonStyle = level;
                show(fragment, "webview_fragment", level);
                return;
            }
            case WEBSITE_EXTERNAL:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(route)));
                return;
            case MODAL:
                openModal(route);
                return;
            case DISCOUNT:
                openViewOrRedeem(route, null, null);
                return;
            case SCANNER:
                startActivity(new Intent(this, BarcodeScannerActivity.class));
                return;
            case BACK:
                onBackPressed();
                return;
            case APP_RESET:
                restartApp();
                return;
            case SYSTEM:
                startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())));
                return;
            case PHONE:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + route)));
                return;
            case PAYMENT:
            default:
                // A payment route is handled by the page that holds the payment, not here.
        }
    }

    /**
     * Loads a modal by its view name and shows it full screen (CallbackAdapter kind 4).
     */
    public final void openModal(String route) {
        Float latitude = null;
        Float longitude = null;
        // The location is only sent when the view name carries no query string of its own.
        if (route != null && !route.contains("?") && locationManager != null) {
            latitude = (float) locationManager.getLatitude();
            longitude = (float) locationManager.getLongitude();
        }
        ServiceFactory.getInstance().getModal(route, latitude, longitude).enqueue(new CallbackAdapter(this, 4, route));
    }

    /**
     * Opens a discount. A route naming a view opens that view; otherwise the discount (the feed
     * item's, or the one the route names) is loaded and its redeem confirmation is shown.
     */
    public final void openViewOrRedeem(String route, DiscountsFeedResponse.FeedItem feedItem, String source) {
        if (route != null && AppConfig.findRouteType(route) != null) {
            navigateToScreen(AppConfig.findRouteType(route));
            return;
        }
        String discountId = feedItem != null ? feedItem.id : route;
        if (discountId == null || discountId.isEmpty()) {
            return;
        }
        if (feedItem != null) {
            discountData = feedItem.discountData;
        }
        Dialog dialog = DialogHelper.showLoadingDialog(this);
        ServiceFactory.getInstance().getDiscount(discountId, (float) locationManager.getLatitude(), (float) locationManager.getLongitude())
                .enqueue(new RedeemResponseCallback(this, dialog, source));
    }

    /**
     * Redeems a discount at the current store and opens the redeem screen: the feed item's when
     * one is given, else the patron screen of redeem.
     */
    public final void redeemDiscount(Redeem redeem, DiscountsFeedResponse.FeedItem feedItem) {
        String discountId = feedItem != null ? feedItem.id : redeem.getId();
        Dialog dialog = DialogHelper.showLoadingDialog(this);
        StoreData store = AppConfig.storeData;
        ServiceFactory.getInstance().redeemDiscount(discountId, store != null ? store.getId() : -1,
                String.valueOf(locationManager.getLatitude()), String.valueOf(locationManager.getLongitude()), 1, 1)
                .enqueue(new FeedItemResponseCallback(this, dialog, feedItem, redeem));
    }

    /**
     * Marks a discount as redeemed on the home feed, which reloads to show its new state.
     */
    public static void markDiscountRedeemed(NavigationBaseActivity activity, String discountId) {
        activity.markDiscountRedeemed(discountId);
    }

    public final void markDiscountRedeemed(String discountId) {
        // the redeemed coupon and the deal's screens close on the feed, which shows the new count
        clearSecondaryFragments();
        Fragment primary = getPrimaryFragment();
        if (primary instanceof DiscountListFragment && primary.isAdded()) {
            ((DiscountListFragment) primary).loadFeature(((DiscountListFragment) primary).feature);
        }
    }

    /**
     * Applies a like or save state to the feed item and redraws the lists that show it: the
     * secondary screen's and the feed under it. A reload that the list's diff found equal leaves
     * the rows bound to the items of the earlier load, so the list's own item of that id takes the
     * state too.
     */
    public static void updateDiscountInteractive(NavigationBaseActivity activity, DiscountsFeedResponse.FeedItem feedItem, boolean interactive) {
        if (feedItem.discountData != null && feedItem.discountData.settings != null) {
            feedItem.discountData.settings.interactive_set = interactive;
        }
        for (Fragment shown : new Fragment[] {activity.getSecondaryFragment(), activity.getPrimaryFragment()}) {
            if (shown instanceof DiscountListFragment && ((DiscountListFragment) shown).mAdapter != null) {
                for (Object item : ((DiscountListFragment) shown).mAdapter.getCurrentList()) {
                    DiscountsFeedResponse.FeedItem listed = (DiscountsFeedResponse.FeedItem) item;
                    if (feedItem.id != null && feedItem.id.equals(listed.id) && listed.discountData != null && listed.discountData.settings != null) {
                        listed.discountData.settings.interactive_set = interactive;
                    }
                }
                ((DiscountListFragment) shown).mAdapter.notifyDataSetChanged();
            }
        }
        // An open offer screen follows the change through the activity's OfferViewModel.
        new androidx.lifecycle.ViewModelProvider(activity).get(viewmodel.OfferViewModel.class).offerData.postValue(feedItem);
    }

    /**
     * Shows the first preview of the list that was not shown yet this session.
     */
    public static void showSpecialsPreview(NavigationBaseActivity activity, List<SpecialPreviewData> specials) {
        List<SpecialPreviewData> pending = new ArrayList<>();
        for (SpecialPreviewData preview : specials) {
            if (!activity.wasPreviewShown(preview)) {
                pending.add(preview);
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        if (pending.size() == 1) {
            SpecialPreviewData preview = pending.get(0);
            showPreviewDialog(activity, preview, new SpecialPreviewCallback(activity, preview));
            return;
        }
        // The list is shown one at a time; each answer drops the shown entry and shows the next.
        pending.add(0, null);
        showSpecialPreview(activity, pending);
    }

    /**
     * Whether a session-filtered preview with the same id was already shown. Each feed load brings
     * new preview objects, so previews are matched by id.
     */
    public final boolean wasPreviewShown(SpecialPreviewData preview) {
        for (SpecialPreviewData shown : shownSpecialPreviewIds) {
            if (shown.getId() != null && shown.getId().equals(preview.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the preview shown last (the head of the list) and shows the next one.
     */
    public static void showSpecialPreview(NavigationBaseActivity activity, List list) {
        if (list.isEmpty()) {
            return;
        }
        list.remove(0);
        if (list.isEmpty()) {
            return;
        }
        SpecialPreviewData preview = (SpecialPreviewData) list.get(0);
        showPreviewDialog(activity, preview, new SpecialPreviewListCallback(activity, preview, list));
    }

    private static void showPreviewDialog(NavigationBaseActivity activity, SpecialPreviewData preview, DialogCallback callback) {
        DialogHelper.showMessageDialog(preview.getTitle(), preview.getBody(), activity, callback);
    }

    /**
     * The fragment shown in the primary layer.
     */
    public final Fragment getPrimaryFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.primary_container);
    }

    /**
     * The top fragment of the secondary layer, or null when none is stacked.
     */
    public final Fragment getSecondaryFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.secondary_container);
    }

    /**
     * Replaces the primary screen. Secondary screens are removed first.
     */
    public final void showInPrimary(Fragment fragment, String tag, TransitionType transitionType) {
        clearSecondaryFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        applyTransition(transaction, transitionType);
        transaction.replace(R.id.primary_container, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows a screen over the current one; back returns to the one below.
     */
    public final void showInSecondary(Fragment fragment, String tag, TransitionType transitionType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        applyTransition(transaction, transitionType);
        // The primary screen pauses under the secondary ones (the feed stops its video in onPause),
        // and the pop that shows it again resumes it: its onResume puts its own title back.
        Fragment primary = getPrimaryFragment();
        if (primary != null) {
            transaction.setMaxLifecycle(primary, Lifecycle.State.STARTED);
        }
        transaction.replace(R.id.secondary_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Like showInSecondary, but the screen below stays in place under the new one.
     */
    public final void addSecondaryFragment(Fragment fragment, String tag, TransitionType transitionType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        applyTransition(transaction, transitionType);
        transaction.add(R.id.secondary_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows a screen over toolbar and bottom bar; back closes it.
     */
    public final void showFullScreen(Fragment fragment, String tag, TransitionType transitionType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        applyTransition(transaction, transitionType);
        transaction.add(R.id.full_screen_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /** Back navigation through this activity's screens, for a screen that closes itself. */
    public final Navigator getNavigator() {
        return new Navigator(this);
    }

    /** Steps back through the screens of a NavigationBaseActivity. */
    public static final class Navigator {
        private final NavigationBaseActivity activity;

        Navigator(NavigationBaseActivity activity) {
            this.activity = activity;
        }

        /** Leaves the screen on top, as the back button does. */
        public void navigateBack() {
            activity.onBackPressed();
        }
    }

    public final void clearSecondaryFragments() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private static void applyTransition(FragmentTransaction transaction, TransitionType transitionType) {
        if (transitionType == null) {
            return;
        }
        switch (transitionType) {
            case SlideIn:
                transaction.setCustomAnimations(R.anim.activity_slidein_left, R.anim.activity_slideout_left,
                        R.anim.activity_slidein_right, R.anim.activity_slideout_right);
                return;
            case SlideUp:
                transaction.setCustomAnimations(R.anim.activity_slidein_up, R.anim.activity_slideout_up,
                        R.anim.activity_slidein_down, R.anim.activity_slideout_down);
                return;
            case SlideUp_Hold:
                // The screen below stays still while the new one comes up.
                transaction.setCustomAnimations(R.anim.activity_slidein_up, 0, 0, R.anim.activity_slideout_down);
                return;
            case SlideBack:
                transaction.setCustomAnimations(R.anim.activity_slidein_right, R.anim.activity_slideout_right);
                return;
            case None:
            default:
        }
    }

    /**
     * Opens the login screen over this activity.
     */
    public final void openLoginScreen() {
        startActivity(new Intent(this, LoginSignUpActivity.class));
    }

    /**
     * Starts the app again from the splash screen with nothing of this task left.
     */
    public final void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the no-connection dialog unless it is already shown. Its button checks again
     * (NavigationDialogCallback type 2).
     */
    public final void showNetworkError() {
        if (networkErrorDialog != null || isFinishing()) {
            return;
        }
        networkErrorDialog = DialogHelper.showImageDialog(this, R.drawable.ic_error, "No Connection",
                "Please check your internet connection and try again.", "Try Again", null,
                new NavigationDialogCallback(this, 2));
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return;
        }
        // On a primary screen other than home, back returns home before it leaves the app.
        if (selectedItemId != ScreenId.HOME_DISCOUNT.getId() && !bottomFeatures.isEmpty()) {
            selectMenuItem(ScreenId.HOME_DISCOUNT.getId());
            return;
        }
        super.onBackPressed();
    }

    /**
     * Sets an icon loaded for a bottom bar item of the material bar.
     */
    public final void setMenuIcon(int itemId, Drawable drawable) {
        if (bottomNavigation != null) {
            MenuItem item = bottomNavigation.getMenu().findItem(itemId);
            if (item != null) {
                item.setIcon(drawable);
            }
        }
    }
}
