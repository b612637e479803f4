/*
 * Shows a feature's discount feed as a six-column grid under a collapsible, themed header, and
 * hands item, store, route, link and video events to an injected router callback. onCreateView
 * binds each required child view, throwing if one is absent. It then reads the app version config
 * synchronously to decide home-page status, header colors and background, and registers an
 * app-update listener. onViewCreated builds the adapter, subscribes to the view model's live data
 * and adds a disabled back callback. Swipe refresh and resume both go through loadFeature, which
 * starts a view-model coroutine for one page type only when no load is flagged. Google Pay is
 * launched with a remembered action route, which onActivityResult posts along with the returned
 * token.
 */
package app.discount.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CapturingCallback;
import app.core.dispatch.ActionDispatcher;
import app.databinding.FragmentDiscountListBinding;
import app.databinding.HeaderContentBinding;
import app.databinding.HeaderPartBinding;
import app.databinding.ToolBarBinding;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.RouteType;
import app.dialogs.RouteTypeLookup;
import app.dialogs.ItemViewState;
import app.handlers.EmptyBackHandler;
import app.injection.BaseHiltFragment;
import app.listeners.ActionCallback;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.network.ServiceHolder;
import app.progress.ProgressIndicator;
import app.tabs.TabSelectedListener;
import listeners.DiscountListener;
import app.ui.UiUtils;
import app.wrappers.ListenerWrapper;
import pay.googlepay.PaymentsUtil;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.CollapsibleToolbar;
import com.torlarel.app.customView.RTToolbar;
import com.torlarel.app.feed.DiscountFeedViewModel;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.listItem.RewardStatsItem;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.Background;
import com.torlarel.app.model.Defaults;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.Page;
import com.torlarel.app.model.Payment;
import com.torlarel.app.model.RouteInfo;
import com.torlarel.app.model.StoreData;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Acts as the swipe-refresh listener and as the action callback passed to the adapter (through
 * self). Most of its callbacks forward to the router when one was supplied.
 */
@SuppressLint("RestrictedApi")
public final class DiscountListFragment extends BaseHiltFragment implements SwipeRefreshLayout.OnRefreshListener, ActionCallback {
    public static final int DEFAULT_ZERO = 0;
    /** Request key of the age gate's result, listened for on the child fragment manager. */
    public static final String AGE_GATE_REQUEST_KEY = "AGE_GATE_STATUS";
    /**
     * Passed unchanged to the adapter each time onViewCreated builds one.
     */
    public LocationTracker locationManager;
    public ServiceHolder rtService;
    public LoyaltyRepository storeHelper;
    /**
     * Null until onCreateView has found every required child view; each later method reads views
     * through it.
     */
    public FragmentDiscountListBinding binding;
    /**
     * Replaced in onViewCreated; onPause, onResume and onStop dereference it, so they rely on
     * onViewCreated having run first.
     */
    public TabItemAdapter mAdapter;
    /**
     * True when the feature's numeric route equals the config's home page id. It decides whether
     * the loading animation is swapped in onViewCreated and whether updateToolbar launches
     * HomePageTask.
     */
    public boolean isHomePage;
    /**
     * Taken from the header binding in onCreateView, along with the next two fields.
     */
    public RTToolbar rtToolbar;
    public RewardStatsItem rewardStatsItem;
    public CollapsibleToolbar animatedCollapsibleToolbar;
    /**
     * Result of the blocking load in onCreateView; may be null, and each config read below checks
     * for that.
     */
    public AppVersion appVersion;
    public boolean isLoading;
    public boolean isPaused;
    public boolean isRefreshing;
    /**
     * Assigned at the end of onViewCreated; the route, feature and store-details handlers and
     * onPause clear its enabled flag.
     */
    public androidx.activity.OnBackPressedCallback backPressedCallback;
    /**
     * Created and given installStateUpdatedListener in onCreateView; unregisterUpdateListener
     * removes that same listener in onStop.
     */
    public AppUpdateManager appUpdateManager;
    public AppUpdateStateHandler installStateUpdatedListener;
    /**
     * Action route of the payment whose Google Pay sheet is open. It is set before the sheet is
     * shown and cleared once a token has been posted.
     */
    public String pendingActionRoute;
    public Dialog dialog;
    /**
     * Null when the no-argument constructor is used, which is why each forwarding method checks it
     * first.
     */
    public final navigation.ActionCallback listener;
    /**
     * Cast to ToolbarUpdater in updateToolbar; skipped when null.
     */
    public final DiscountListener toolbarController;
    public final ActionDispatcher dataSource;
    /**
     * Only ButtonLevel.PRIMARY, together with isHomePage, lets updateToolbar start HomePageTask.
     */
    public final ButtonLevel tabType;
    /**
     * Resolved on demand through getViewModel; see the constructor for how its owner is produced.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;
    public final DiscountListFragment self;
    /**
     * Mutable: loadFeature, onRefresh, onResume and the home-page check all read the current
     * value.
     */
    public Feature feature;
    public final ArrayList pendingItems;

    /**
     * With a null feature, loadFeature starts nothing and updateToolbar never launches
     * HomePageTask, because tabType is also null.
     */
    public DiscountListFragment() {
        this(null, null, null, null, null);
    }

    /**
     * Ends the age gate once its result was handled: the result listener is removed, so a later
     * result under the same key is not handled again.
     */
    public final void finishAgeGate() {
        getChildFragmentManager().clearFragmentResultListener(AGE_GATE_REQUEST_KEY);
    }

    /** The activity this fragment is shown in; it must be a NavigationBaseActivity. */
    public final com.torlarel.app.activity.NavigationBaseActivity getHostActivity() {
        return (com.torlarel.app.activity.NavigationBaseActivity) requireActivity();
    }

    /** The screen's router, the callback the page's buttons and footer pass their actions to. */
    public final navigation.ActionCallback getActionCallback() {
        return this.listener;
    }

    /** Pays for the payment of a modal's answer with Google Pay, from the fragment's callbacks. */
    public static final void launchGooglePay(DiscountListFragment fragment, Payment payment) {
        // Static entry point for callbacks that hold only the fragment; same work as the instance
        // overload.
        launchGooglePay$lambda$25(fragment, payment);
    }

    /**
     * Follows the route a submitted modal answered with (its route and route type), as a tap on
     * a feed item's route would.
     */
    public final void select(com.torlarel.app.feed.model.PostModalResponse response) {
        onRouteSelected(response);
    }

    /** Pays for the given payment with Google Pay; see launchGooglePay$lambda$25. */
    public final void launchGooglePay(Payment payment) {
        launchGooglePay$lambda$25(this, payment);
    }

    /**
     * Asks PaymentsUtil for a base request for the amount times PaymentsUtil.unitScale; with a
     * unitScale of 100, an amount of 12 requests 1200. If no request is returned, nothing happens
     * and pendingActionRoute is left as it was. Otherwise the payment's gateway values go into the
     * first allowed method's tokenization parameters and the sheet opens under request code 991.
     * Any failure, including a JSON error, is rethrown unwrapped through sneakyThrow.
     */
    public static final void launchGooglePay$lambda$25(DiscountListFragment discountListFragment, Payment payment) {
        try {
            Optional paymentDataRequest = PaymentsUtil.getPaymentDataRequest(
                    payment.getAmount() * PaymentsUtil.unitScale.longValue());
            if (paymentDataRequest.isPresent()) {
                JSONObject requestJson = (JSONObject) paymentDataRequest.get();
                // Reads index 0 only: the gateway fields go into the first allowed payment method,
                // and any further methods keep their defaults.
                JSONObject parameters = requestJson.getJSONArray("allowedPaymentMethods")
                        .getJSONObject(0)
                        .getJSONObject("tokenizationSpecification")
                        .getJSONObject("parameters");
                parameters.put("gateway", payment.getGateway());
                parameters.put("gatewayMerchantId", payment.getGatewayMerchantId());
                com.google.android.gms.wallet.PaymentDataRequest request = com.google.android.gms.wallet.PaymentDataRequest.fromJson(requestJson.toString());
                // Stored before the sheet opens because the result arrives later in
                // onActivityResult, which posts this route with the token.
                discountListFragment.pendingActionRoute = payment.getActionRoute();
                FragmentActivity fragmentActivity = discountListFragment.requireActivity();
                com.google.android.gms.wallet.Wallet.WalletOptions.Builder optionsBuilder = new com.google.android.gms.wallet.Wallet.WalletOptions.Builder();
                optionsBuilder.setEnvironment(3);
                com.google.android.gms.wallet.Wallet.WalletOptions options = optionsBuilder.build();
                com.google.android.gms.tasks.Task task = com.google.android.gms.wallet.Wallet.getPaymentsClient(fragmentActivity, options).loadPaymentData(request);
                // The code 991 here must match the requestCode check in onActivityResult, or the
                // result is ignored there.
                com.google.android.gms.wallet.AutoResolveHelper.resolveTask(task, discountListFragment.requireActivity(), 991);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRouteSelected(RouteInfo routeInfo) {
        // Throws if onViewCreated has not assigned the callback yet; onFeatureSelected and
        // onStoreDetailsSelected follow the same order.
        this.backPressedCallback.setEnabled(false);
        if (this.listener != null) {
            this.listener.onRouteSelected(routeInfo);
        }
    }

    @Override
    public final void onFeedItemClicked(DiscountsFeedResponse.FeedItem feedItem) {
        if (this.listener != null) {
            this.listener.onFeedItemClicked(feedItem);
        }
    }

    @Override
    public final void onRefresh() {
        // Reloads the same feature; nothing starts if the view model already flags a load as
        // running.
        this.loadFeature(this.feature);
    }

    @Override
    public final void onAction(String actionRoute) {
        // Hands the action route to the view model rather than to the router.
        this.getViewModel().performAction(actionRoute);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result of the Google Pay sheet
        if (requestCode == 991) {
            // Stays null when no intent came back, so the log then reports the default code -1.
            Status status = null;
            int defaultCode = -1;
            // -1 is Activity.RESULT_OK and 1 is AutoResolveHelper.RESULT_ERROR. A cancel (0)
            // matches neither branch, so on cancel or error pendingActionRoute stays set until the
            // next successful payment or launch replaces it.
            if (resultCode != -1) {
                if (resultCode == 1) {
                    int autoResolveCode = com.google.android.gms.wallet.AutoResolveHelper.RESULT_ERROR;
                    if (intent != null) {
                        status = (Status) intent.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
                    }
                    int statusCode = status != null ? status.getStatusCode() : defaultCode;
                    String errorCode = String.format("Error code: %d", Arrays.copyOf(new Object[]{Integer.valueOf(statusCode)}, 1));
                    "loadPaymentData failed".concat(errorCode);
                    timber.log.Timber.e("loadPaymentData failed" + errorCode, new Object[0]);
                }
            } else {
                // A successful result is expected to carry the payment data in its intent.
                AppUtils.requireNonNull(intent);
                com.google.android.gms.wallet.PaymentData paymentData = com.google.android.gms.wallet.PaymentData.getFromIntent(intent);
                // Without payment data nothing is posted and pendingActionRoute keeps its value.
                if (paymentData != null) {
                    String string = paymentData.toJson();
                    try {
                        // Walks paymentMethodData to tokenizationData.token and
                        // info.billingAddress.name; any missing key raises JSONException, which is
                        // turned into a RuntimeException below.
                        JSONObject paymentMethodData = new JSONObject(string).getJSONObject("paymentMethodData");
                        String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
                        String billingName = paymentMethodData.getJSONObject("info")
                                .getJSONObject("billingAddress")
                                .getString("name");
                        Toast.makeText(requireContext().getApplicationContext(), "Billing Name" + billingName, Toast.LENGTH_LONG).show();
                        timber.log.Timber.d("loadPaymentData succeeded", new Object[0]);
                        // Copied to a local so a null check and the post see the same value. The
                        // field is then cleared, so a repeated result cannot post the route twice.
                        String pendingActionRoute = this.pendingActionRoute;
                        if (pendingActionRoute != null) {
                            DiscountFeedViewModel viewModel = this.getViewModel();
                            viewModel.postRequest(pendingActionRoute, token);
                        }
                        this.pendingActionRoute = null;
                    } catch (JSONException e) {
                        throw new RuntimeException("The selected item cannot be parsed from the list of elements");
                    }
                }
            }
        }
        // Runs for every request code, including 991 after it has been handled above.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onContentShown() {
        if (this.listener != null) {
            this.listener.onContentShown();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching; the returned root is the FrameLayout wrapped by the binding.
        View view = inflater.inflate(R.layout.fragment_discount_list, group, false);
        // view whose child could not be found, reported with missingId
        View parent = view;
        int missingId;
        // Each failed lookup breaks out to the throw after this block, with missingId and parent
        // still naming the view that was looked for; only a complete lookup reaches the return.
        lookup:
        {
            missingId = R.id.animation;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation);
            if (animation == null) {
                break lookup;
            }
            missingId = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
            if (appBar == null) {
                break lookup;
            }
            missingId = com.instabug.all.R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.back);
            if (back == null) {
                break lookup;
            }
            missingId = R.id.btnContinue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(view, R.id.btnContinue);
            if (btnContinue == null) {
                break lookup;
            }
            missingId = R.id.clickBlockContainer;
            FrameLayout clickBlockContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.clickBlockContainer);
            if (clickBlockContainer == null) {
                break lookup;
            }
            missingId = com.instabug.all.R.id.content;
            CoordinatorLayout content = (CoordinatorLayout) ViewBindings.findChildViewById(view, com.instabug.all.R.id.content);
            if (content == null) {
                break lookup;
            }
            missingId = R.id.floatingButton;
            ExtendedFloatingActionButton floatingButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.floatingButton);
            if (floatingButton == null) {
                break lookup;
            }
            missingId = R.id.footerContainer;
            FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.footerContainer);
            if (footerContainer == null) {
                break lookup;
            }
            missingId = R.id.fullScreenAnimation;
            LottieAnimationView fullScreenAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.fullScreenAnimation);
            if (fullScreenAnimation == null) {
                break lookup;
            }
            missingId = R.id.fullVideoPreview;
            StyledPlayerView fullVideoPreview = (StyledPlayerView) ViewBindings.findChildViewById(view, R.id.fullVideoPreview);
            if (fullVideoPreview == null) {
                break lookup;
            }
            missingId = R.id.motionHeader;
            View motionHeader = ViewBindings.findChildViewById(view, R.id.motionHeader);
            if (motionHeader == null) {
                break lookup;
            }
            // The label and the sdv and tool_bar views are looked up inside motionHeader rather
            // than the root, so parent moves with them.
            parent = motionHeader;
            missingId = R.id.label;
            View label = ViewBindings.findChildViewById(motionHeader, R.id.label);
            if (label == null) {
                break lookup;
            }
            // arrowIcon, brandImg, masterContainer and relativeLayout2 are children of label.
            parent = label;
            missingId = R.id.arrowIcon;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(label, R.id.arrowIcon);
            if (arrowIcon == null) {
                break lookup;
            }
            missingId = R.id.brandImg;
            ImageView brandImg = (ImageView) ViewBindings.findChildViewById(label, R.id.brandImg);
            if (brandImg == null) {
                break lookup;
            }
            missingId = R.id.masterContainer;
            LinearLayout masterContainer = (LinearLayout) ViewBindings.findChildViewById(label, R.id.masterContainer);
            if (masterContainer == null) {
                break lookup;
            }
            missingId = R.id.relativeLayout2;
            ConstraintLayout relativeLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(label, R.id.relativeLayout2);
            if (relativeLayout2 == null) {
                break lookup;
            }
            // The label view itself must be a RewardStatsItem, or this cast throws
            // ClassCastException.
            HeaderPartBinding labelBinding = new HeaderPartBinding((RewardStatsItem) label, arrowIcon, brandImg,
                    masterContainer, relativeLayout2);
            CollapsibleToolbar collapsibleToolbar = (CollapsibleToolbar) motionHeader;
            // Back to motionHeader after the label's children, so a missing sdv or tool_bar is
            // reported against the right parent.
            parent = motionHeader;
            missingId = R.id.sdv;
            View sdv = ViewBindings.findChildViewById(motionHeader, R.id.sdv);
            if (sdv == null) {
                break lookup;
            }
            HeaderContentBinding sdvBinding = HeaderContentBinding.bind(sdv);
            missingId = R.id.tool_bar;
            View toolBar = ViewBindings.findChildViewById(motionHeader, R.id.tool_bar);
            if (toolBar == null) {
                break lookup;
            }
            ToolBarBinding toolBarBinding = ToolBarBinding.bind(toolBar);
            HeaderPartBinding motionHeaderBinding = new HeaderPartBinding(collapsibleToolbar, labelBinding,
                    collapsibleToolbar, sdvBinding, toolBarBinding, 8);
            // The remaining views are direct lookups from the inflated root.
            parent = view;
            missingId = R.id.parentContainer;
            LinearLayout parentContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.parentContainer);
            if (parentContainer == null) {
                break lookup;
            }
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView == null) {
                break lookup;
            }
            missingId = R.id.statsContainer;
            LinearLayout statsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.statsContainer);
            if (statsContainer == null) {
                break lookup;
            }
            missingId = com.instabug.all.R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                    com.instabug.all.R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break lookup;
            }
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout == null) {
                break lookup;
            }
            missingId = R.id.tabs_container;
            FrameLayout tabsContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.tabs_container);
            if (tabsContainer == null) {
                break lookup;
            }
            this.binding = new FragmentDiscountListBinding((FrameLayout) view, animation, appBar, back, btnContinue,
                    clickBlockContainer, content, floatingButton, footerContainer, fullScreenAnimation,
                    fullVideoPreview, motionHeaderBinding, parentContainer, recyclerView, statsContainer,
                    swipeRefreshLayout, tabLayout, tabsContainer);
            // runBlocking blocks the calling thread, here the main thread during view creation,
            // until AppVersionLoader returns.
            this.appVersion = (AppVersion) coroutines.Launcher.runBlocking(new AppVersionLoader(this, null));
            // Stays false when parsing fails. For example, route "12" with homePageId 12 gives
            // true, and route "12" with homePageId 7 gives false.
            boolean homePage = false;
            try {
                Integer routeId;
                String route;
                if (this.feature != null && (route = this.feature.getRoute()) != null) {
                    routeId = Integer.parseInt(route);
                } else {
                    routeId = null;
                }
                Integer homePageId;
                AppVersion.AppConfig appConfig;
                if (this.appVersion != null && (appConfig = this.appVersion.getAppConfig()) != null) {
                    homePageId = appConfig.getHomePageId();
                } else {
                    homePageId = null;
                }
                homePage = AppUtils.equalsNullable(routeId, homePageId);
            } catch (NumberFormatException e) {
                // a non-numeric route is never the home page
            }
            // Read by onViewCreated and updateToolbar, so it must be set before either runs.
            this.isHomePage = homePage;
            HeaderPartBinding header = (HeaderPartBinding) this.binding.motionHeader;
            this.rtToolbar = (RTToolbar) ((ToolBarBinding) header.toolBar).root;
            this.rewardStatsItem = (RewardStatsItem) ((HeaderPartBinding) header.content).content;
            this.animatedCollapsibleToolbar = (CollapsibleToolbar) header.motionLayout;
            String topBarTheme;
            AppVersion.AppConfig themeConfig;
            if (this.appVersion != null && (themeConfig = this.appVersion.getAppConfig()) != null) {
                topBarTheme = themeConfig.topBarTheme;
            } else {
                topBarTheme = null;
            }
            // Only the exact value "white" picks a white header with RT_GENERAL_TEXT content. Any
            // other value, or no config, gives a primary-color header with white content.
            boolean whiteTheme = AppUtils.equalsNullable(topBarTheme, "white");
            int contentColorRes = android.R.color.white;
            int headerColor;
            if (whiteTheme) {
                headerColor = getResources().getColor(android.R.color.white);
            } else {
                headerColor = Color.parseColor(AppConfig.primaryColor);
            }
            Resources resources;
            if (whiteTheme) {
                resources = getResources();
                contentColorRes = R.color.RT_GENERAL_TEXT;
            } else {
                resources = getResources();
            }
            // Resolves whichever content color the theme branch picked; the tints below all use it
            // so header text and icons match.
            int contentColor = resources.getColor(contentColorRes);
            HeaderContentBinding headerContent = (HeaderContentBinding) header.sdv;
            ((LinearLayout) headerContent.container).setBackgroundColor(headerColor);
            ((AppBarLayout) this.binding.appBar).setBackgroundColor(headerColor);
            ((ImageView) headerContent.startIcon).setColorFilter(contentColor);
            ((TextView) headerContent.titleText).setTextColor(contentColor);
            headerContent.subtitleText.setTextColor(contentColor);
            ((TextView) headerContent.detailText).setTextColor(contentColor);
            ((ImageView) headerContent.endIcon).setColorFilter(contentColor);
            // Tints the title's compound drawables as well as its text.
            AppUtils.setCompoundDrawableTint((TextView) headerContent.titleText, ColorStateList.valueOf(contentColor));
            ((TextView) headerContent.footerText).setTextColor(contentColor);
            ((TextView) headerContent.titleText).setOnClickListener(new NoOpClickListener(0));
            // Bottom padding of the bottom bar's height, so the last grid rows can scroll clear of
            // it.
            this.binding.back.setColorFilter(contentColor);
            ((RecyclerView) this.binding.recyclerView).setPadding(0, 0, 0,
                    (int) getResources().getDimension(R.dimen.bottom_bar_height_large));
            View backButton = this.binding.back;
            // HeaderClickListener with mode 1 on the back arrow; onViewCreated uses mode 0 for the
            // header title.
            backButton.setOnClickListener(new HeaderClickListener(this, 1));
            ((TabLayout) this.binding.tabLayout).setTabTextColors(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
            ((TabLayout) this.binding.tabLayout).setSelectedTabIndicatorColor(Color.parseColor(AppConfig.primaryColor));
            ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabSelectedListener(this, 1));
            // Created on each view creation; its listener must be removed through
            // unregisterUpdateListener, which onStop calls.
            AppUpdateManager updateManager = AppUpdateManagerFactory.create(requireActivity().getApplicationContext());
            this.appUpdateManager = updateManager;
            AppUpdateStateHandler stateListener = this.installStateUpdatedListener = new AppUpdateStateHandler(this);
            updateManager.registerListener(stateListener);
            Task appUpdateInfo = this.appUpdateManager.getAppUpdateInfo();
            StoreScreenCallback updateCallback = new StoreScreenCallback(this, 0);
            ListenerWrapper successListener = new ListenerWrapper(5, updateCallback);
            // Update info is delivered to StoreScreenCallback on the main thread, so it can touch
            // views directly.
            appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            String backgroundColorValue;
            Defaults defaults;
            Page page;
            Background background;
            if (this.appVersion != null
                    && (defaults = this.appVersion.defaults) != null
                    && (page = defaults.getPage()) != null
                    && (background = page.getBackground()) != null) {
                backgroundColorValue = background.getColor();
            } else {
                backgroundColorValue = null;
            }
            int backgroundColor;
            // A null or empty color falls back to RT_MAIN_BACKGROUND. Any other string goes to
            // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
            if (backgroundColorValue == null || backgroundColorValue.length() == 0) {
                backgroundColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.RT_MAIN_BACKGROUND);
            } else {
                backgroundColor = Color.parseColor(backgroundColorValue);
            }
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setBackgroundColor(backgroundColor);
            int imageSize;
            Defaults ratioDefaults;
            Page ratioPage;
            Background ratioBackground;
            Float widthRatio;
            if (this.appVersion != null
                    && (ratioDefaults = this.appVersion.defaults) != null
                    && (ratioPage = ratioDefaults.getPage()) != null
                    && (ratioBackground = ratioPage.getBackground()) != null
                    && (widthRatio = ratioBackground.getWidthRatio()) != null) {
                // Truncated to whole pixels; for example, a ratio of 0.5 on a 1080-pixel-wide
                // screen gives 540. The same value is used for width and height below.
                imageSize = (int) (widthRatio * getResources().getDisplayMetrics().widthPixels);
            } else {
                imageSize = -1;
            }
            com.bumptech.glide.RequestBuilder imageRequest = com.bumptech.glide.Glide.with(this).asBitmap();
            String image;
            Defaults imageDefaults;
            Page imagePage;
            Background imageBackground;
            if (this.appVersion != null
                    && (imageDefaults = this.appVersion.defaults) != null
                    && (imagePage = imageDefaults.getPage()) != null
                    && (imageBackground = imagePage.getBackground()) != null) {
                image = imageBackground.getImage();
            } else {
                image = null;
            }
            // The override is square (imageSize by imageSize); without a width ratio both sides
            // are -1.
            com.bumptech.glide.RequestBuilder sizedRequest = imageRequest.load(image).apply(new com.bumptech.glide.request.RequestOptions().override(imageSize, imageSize));
            // The decoded bitmap goes to BackgroundImageTarget rather than straight into a view.
            sizedRequest.into(new BackgroundImageTarget(this, 0));
            return this.binding.root;
        }
        // Only reached through a break: names the first absent view using the resources of the
        // view it was looked up in.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops and then releases the adapter's player; the adapter may be null if no view was
        // ever created.
        TabItemAdapter adapter = this.mAdapter;
        if (adapter != null) {
            ExoPlayer player = adapter.videoPlayer;
            if (player != null) {
                player.stop();
            }
            ExoPlayer currentPlayer = this.mAdapter.videoPlayer;
            if (currentPlayer != null) {
                currentPlayer.release();
            }
        }
    }

    @Override
    public final void onStoreSelected(StoreData storeData) {
        if (this.listener != null) {
            this.listener.onStoreSelected(storeData);
        }
    }

    @Override
    public final void onFeedItemToggled(DiscountsFeedResponse.FeedItem feedItem, boolean z) {
        if (this.listener != null) {
            this.listener.onFeedItemToggled(feedItem, z);
        }
    }

    @Override
    public final void onPreviewClicked(DiscountsFeedResponse.Preview preview) {
        if (this.listener != null) {
            this.listener.onPreviewClicked(preview);
        }
    }

    @Override
    public final void onFeatureSelected(Feature feature) {
        // Cleared before forwarding the feature, as in onRouteSelected.
        this.backPressedCallback.setEnabled(false);
        if (this.listener != null) {
            this.listener.onFeatureSelected(feature);
        }
    }

    @Override
    public final void onFeedItemSelected(DiscountsFeedResponse.FeedItem feedItem) {
        if (this.listener != null) {
            this.listener.onFeedItemSelected(feedItem);
        }
    }

    /**
     * Disables the back callback and calls setPlayWhenReady(false) on the adapter's player. c1 undoes
     * this with setPlayWhenReady(true). mAdapter must already exist.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.backPressedCallback.setEnabled(false);
        // Throws if called before onViewCreated has created the adapter.
        ExoPlayer player = this.mAdapter.videoPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onFeedItemOpened(DiscountsFeedResponse.FeedItem feedItem) {
        if (this.listener != null) {
            this.listener.onFeedItemOpened(feedItem);
        }
    }

    @Override
    public final void onCloseRequested() {
        if (this.listener != null) {
            this.listener.onCloseRequested();
        }
    }

    @Override
    public final void onStoreDetailsSelected(StoreDetails storeDetails) {
        // Same ordering and precondition as onRouteSelected.
        this.backPressedCallback.setEnabled(false);
        if (this.listener != null) {
            this.listener.onStoreDetailsSelected(storeDetails);
        }
    }

    /**
     * Reloads the feature, resets the toolbar, then calls setPlayWhenReady(true) on the player.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Each resume asks for a reload; loadFeature skips it while a load is still flagged as
        // running.
        this.loadFeature(this.feature);
        // Resets the host toolbar's title and mode; on a primary home page this also launches
        // HomePageTask.
        this.updateToolbar();
        ExoPlayer player = this.mAdapter.videoPlayer;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onFeedItemEvent(DiscountsFeedResponse.FeedItem feedItem, String str) {
        if (this.listener != null) {
            this.listener.onFeedItemEvent(feedItem, str);
        }
    }

    /**
     * Removes the app update listener added in onCreateView and calls setPlayWhenReady(false) on the
     * player.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // Removes the listener registered in onCreateView, so onCreateView must have run before
        // this.
        this.unregisterUpdateListener();
        ExoPlayer player = this.mAdapter.videoPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public final DiscountFeedViewModel getViewModel() {
        // ViewModelLazy creates the model on first access from the owner's store and returns the
        // same instance afterwards.
        return (DiscountFeedViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Every observer below is bound to getViewLifecycleOwner(), and the back callback to the same owner.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Six spans per row; DiscountSpanSizeLookup decides how many of them each item takes.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        // Span sizes come from DiscountSpanSizeLookup. The adapter observer and item decoration below
        // receive this same manager.
        manager.setSpanSizeLookup(new DiscountSpanSizeLookup(this));
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(manager);
        ActionDispatcher dataSource = this.dataSource;
        DiscountListFragment self = this.self;
        LocationTracker locationManager = this.locationManager;
        ServiceHolder rtService = this.rtService;
        Feature feature = this.feature;
        String route = feature != null ? feature.getRoute() : null;
        // A re-created view gets a new adapter, so the previous adapter's player is let go first.
        TabItemAdapter previousAdapter = this.mAdapter;
        if (previousAdapter != null && previousAdapter.videoPlayer != null) {
            previousAdapter.videoPlayer.stop();
            previousAdapter.videoPlayer.release();
        }
        // route is the feature's route or null; the adapter receives this fragment as its callback
        // through self.
        TabItemAdapter adapter = this.mAdapter = new TabItemAdapter(dataSource, self, locationManager, rtService,
                false, route, null, 64);
        ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
        ((RecyclerView) this.binding.recyclerView).setItemAnimator(null);
        RecyclerView.Adapter adapterBase = this.mAdapter;
        r1_2 dataObserver = new r1_2(manager, 2);
        adapterBase.registerAdapterDataObserver(dataObserver);
        // Both spacings are converted to whole pixels before DiscountItemDecoration gets them
        // together with the shared manager.
        int outerSpacing = (int) getResources().getDimension(R.dimen.padding_16dp);
        int innerSpacing = (int) getResources().getDimension(R.dimen.padding_12dp);
        // Cached span indices are reused per position, so they stay valid only until the lookup's
        // cache is invalidated.
        manager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        ((RecyclerView) this.binding.recyclerView).addItemDecoration(new DiscountItemDecoration(manager, this, outerSpacing, innerSpacing));
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(this);
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setColorSchemeColors(Color.parseColor(AppConfig.primaryColor));
        // Pages other than the home page swap in the general header loading animation with 16dp
        // top padding; the home page keeps the layout's own animation.
        if (!this.isHomePage) {
            ((LottieAnimationView) this.binding.animation).setPadding(0, (int) UiUtils.dpToPx(16, requireContext()), 0, 0);
            ((LottieAnimationView) this.binding.animation).setAnimation(R.raw.general_header_loading_animation);
            ((LottieAnimationView) this.binding.animation).setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Shared by the feed observer and the retry observer, so a value stored by one is visible
        // to the other.
        Ref.ObjectRef previewState = new Ref.ObjectRef();
        getViewModel().feedItems.observe(getViewLifecycleOwner(), new CallbackObserver(0, new FeedLoadedHandler(this, previewState)));
        getViewModel().banner.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 6)));
        getViewModel().openLinkEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 7)));
        getViewModel().messageEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new HeaderUpdateHandler(this)));
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new ErrorHandler(this)));
        getViewModel().dismissEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 8)));
        getViewModel().retryEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new CapturingCallback(this, 6, previewState)));
        getViewModel().snackbarEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 9)));
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 10)));
        getViewModel().featureLoading.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 1)));
        getViewModel().reloadEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 2)));
        // The BooleanRef is new for each view and is held only by this observer.
        getViewModel().status.observe(getViewLifecycleOwner(), new CallbackObserver(0, new FeedHeaderUpdater(this, new Ref.BooleanRef())));
        ((TextView) ((HeaderContentBinding) ((HeaderPartBinding) this.binding.motionHeader).sdv).titleText)
                .setOnClickListener(new HeaderClickListener(this, 0));
        getViewModel().bannerEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new FeedAnimationSetter(this)));
        getViewModel().toastEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 3)));
        getViewModel().loadingEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new LoadingHandler(this)));
        getViewModel().confirmEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 4)));
        getViewModel().confirmationEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new StoreScreenCallback(this, 5)));
        // One indicator per view, handed to the progress observer along with the fragment.
        ProgressIndicator progressIndicator = UiUtils.createProgressIndicator(requireContext());
        getViewModel().progressEvent.observe(getViewLifecycleOwner(), new CallbackObserver(0, new CapturingCallback(progressIndicator, 5, this)));
        androidx.activity.OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Added disabled and tied to the view's lifecycle, so it goes away with the view;
        // EmptyBackHandler runs only while it is enabled.
        androidx.activity.OnBackPressedCallback callback = androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, owner, false, EmptyBackHandler.INSTANCE);
        this.backPressedCallback = callback;
    }

    public final void loadFeature(Feature feature) {
        String routeType;
        RouteType type;
        // Without a feature or route type, type stays null and maps to -1 below, so nothing loads.
        if (feature != null && (routeType = feature.getRouteType()) != null) {
            type = RouteTypeLookup.get(routeType);
        } else {
            type = null;
        }
        // Only page types whose switch-map entry is 1 load here; every other type returns without
        // touching the view model.
        if ((type == null ? -1 : PageTypeSwitchMap.$SwitchMap$app$dialogs$PageType[type.ordinal()]) == 1) {
            Object loading = this.getViewModel().featureLoading.getValue();
            Boolean loadingValue = Boolean.TRUE;
            // a load for this feature is already running
            if (AppUtils.equalsNullable(loading, loadingValue)) {
                // A duplicate call while the flag is TRUE does nothing.
                return;
            }
            DiscountFeedViewModel viewModel = this.getViewModel();
            String route = feature.getRoute();
            // The flag is set before the coroutine starts, so a second call made right after this
            // one hits the early return above.
            viewModel._featureLoading.setValue(loadingValue);
            // Runs in the view model's scope, so the load keeps going across view re-creation and
            // ends when the view model is cleared.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFeatureTask(route, viewModel, null));
        }
    }

    /**
     * It assumes onCreateView has already set both fields.
     */
    public final void unregisterUpdateListener() {
        AppUpdateStateHandler stateListener = this.installStateUpdatedListener;
        // Must receive the same instance that was registered in onCreateView.
        this.appUpdateManager.unregisterListener(stateListener);
    }

    public final void updateToolbar() {
        // May be null (the no-argument constructor passes null); it must also be a ToolbarUpdater,
        // or the cast below throws.
        DiscountListener controller = this.toolbarController;
        if (controller != null) {
            ItemViewState mode = ItemViewState.None;
            String title = getString(R.string.toolbar_title_main);
            ((ToolbarUpdater) controller).updateToolbar(mode, title);
        }
        // Each qualifying call, including every onResume, launches a new HomePageTask in the
        // fragment's lifecycle scope.
        if (this.tabType == ButtonLevel.PRIMARY && this.isHomePage) {
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomePageTask(this, null));
        }
    }

    /**
     * True once onViewCreated has registered the back-press callback.
     */
    public final boolean isViewReady() {
        return this.backPressedCallback != null;
    }

    /**
     * Shows the feature's current title in the fragment's own toolbar.
     */
    public final void updateToolbarTitle() {
        ((TextView) this.rtToolbar.binding.titleText).setText(this.feature != null ? this.feature.getTitle() : null);
    }

    @Override
    public final void onVideoSelected(StyledPlayerView styledPlayerView, ExoPlayer player, boolean z) {
        // Passes the player view and its ExoPlayer to the router unchanged.
        if (this.listener != null) {
            this.listener.onVideoSelected(styledPlayerView, player, z);
        }
    }

    @Override
    public final void onLinkClicked(String str) {
        if (this.listener != null) {
            this.listener.onLinkClicked(str);
        }
    }

    @Override
    public final void onCarouselClicked(DiscountsFeedResponse.CarouselInfo carouselInfo) {
        if (this.listener != null) {
            this.listener.onCarouselClicked(carouselInfo);
        }
    }

    /**
     * All five arguments may be null. The router, toolbar controller, dispatcher and tab type are
     * fixed here, while feature can change later.
     */
    public DiscountListFragment(navigation.ActionCallback listener, DiscountListener toolbarController, ActionDispatcher dataSource, Feature feature, ButtonLevel tabType) {
        super(4);
        this.listener = listener;
        this.toolbarController = toolbarController;
        this.dataSource = dataSource;
        this.tabType = tabType;
        androidx.fragment.app.r1_2 ownerProducer = new androidx.fragment.app.r1_2(1, this);
        // The owner is resolved lazily with no synchronization, so it should only be read on one
        // thread, here the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (kotlin.jvm.functions.Function0) ownerProducer::invoke);
        // The store, default factory and creation extras all come from the same lazily resolved
        // owner.
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(DiscountFeedViewModel.class),
                new OwnerViewModelStoreProvider(owner, 0), new FragmentDefaultFactoryProvider(this, owner, 0),
                new OwnerCreationExtrasProvider(owner, 0));
        // Kept so the adapter is built with this fragment as its callback.
        this.self = this;
        this.feature = feature;
        this.pendingItems = new ArrayList<>();
    }

    /**
     * Unchecked cast to an erased type parameter: the original throwable, checked or not,
     * propagates unwrapped. The method never returns, and its return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
