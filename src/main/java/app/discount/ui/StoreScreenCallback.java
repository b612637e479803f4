/*
 * One Function1 class serves several observers of DiscountListFragment, and callbackId picks the
 * branch in invoke. Ids 1, 2, 3, 9 and any id without its own case take a Boolean and go through
 * handleValue, which switches on the same id. Ids 0 and 4 to 8 cast the value to an app-update
 * result, a footer, a post-modal response, a feed response, a navigation list or a URL. Branches
 * 1, 4, 5 and 7 read the fragment's binding and throw if it is unset.
 */
package app.discount.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.Analytics;

import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;
import app.dialogs.RouteType;
import app.dialogs.ScreenId;

import databinding.AnimationBinding;

import app.dispatch2.TaskDispatcher;

import app.ui.click.SwitchClickListener;

import app.carwash.ReceiptCallbackDispatcher;

import app.reporting2.SnackbarUtils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.GoodtoGo.finder.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.DialogActionCallback;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.feed.model.Footer;
import com.torlarel.app.feed.model.PostModalResponse;
import com.torlarel.app.fragment.AgeGateDialogFragment;
import com.torlarel.app.fragment.NearbyStoreChangedBottomSheet;
import com.torlarel.app.login.LoginSignUpActivity;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.Navigation;
import com.torlarel.app.model.RouteInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

/** Observer callbacks of {@link DiscountListFragment}; callbackId selects which one runs. */
public final class StoreScreenCallback extends Lambda implements Function1 {
    public final int callbackId;
    public final DiscountListFragment fragment;

    public StoreScreenCallback(DiscountListFragment discountListFragment, int n) {
        // Arity 1 for the Kotlin Lambda base class; each instance keeps one id for its whole life.
        super(1);
        this.callbackId = n;
        this.fragment = discountListFragment;
    }

    /**
     * Handles the Boolean observers, keyed by the same id as invoke; ids 0 and 4 to 8 never arrive
     * here. Unboxing a null Boolean throws NullPointerException in every branch except 3, which
     * ignores the value.
     */
    public final void handleValue(Boolean shouldShowLoader) {
        DiscountListFragment fragment = this.fragment;
        switch (this.callbackId) {
            case 1: {
                AnimationBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) animationBinding.swipeRefresh;
                // The refresh spinner and the click-blocking container follow the same flag, so
                // touches are blocked exactly while loading shows. For example, false stops the
                // spinner and removes the blocker (8).
                swipeRefreshLayout.setRefreshing(shouldShowLoader);
                AnimationBinding animationBinding2 = fragment.binding;
                if (animationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = animationBinding2.clickBlockContainer;
                view.setVisibility(shouldShowLoader ? 0 : 8);
                return;
            }
            case 2: {
                if (shouldShowLoader) {
                    // The error dialog needs all three conditions: the value is true, getActivity() is
                    // non-null and a is at least 7.
                    if (fragment.getActivity() != null && fragment.isResumed()) {
                        // The resumed check keeps the dialog from opening while the fragment is
                        // not in the foreground. The dialog is stored on the fragment and replaces
                        // any earlier reference.
                        fragment.dialog = DialogHelper.showImageDialog(fragment.getContext(), R.drawable.ic_error, "We hit a snag!",
                                "Sorry, we\u2019re experiencing a communication error at this time. Please try again.",
                                "Try Again", "Dismiss", new DialogActionCallback(fragment, 3));
                    }
                }
                return;
            }
            case 3: {
                // Ignores the value and reloads whatever feature the fragment holds at that
                // moment, which may be null.
                fragment.loadFeature(fragment.feature);
                return;
            }
            case 9: {
                if (shouldShowLoader) {
                    // The login screen is started before the activity from requireActivity() is finished.
                    fragment.startActivity(new Intent(fragment.getContext(), LoginSignUpActivity.class));
                    fragment.requireActivity().finish();
                }
                return;
            }
            default: {
                if (shouldShowLoader) {
                    // Each true value shows a new bottom sheet instance.
                    NearbyStoreChangedBottomSheet nearbyStoreChangedBottomSheet = new NearbyStoreChangedBottomSheet();
                    nearbyStoreChangedBottomSheet.show(fragment.getChildFragmentManager(), nearbyStoreChangedBottomSheet.TAG);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        DiscountListFragment fragment = this.fragment;
        switch (this.callbackId) {
            case 0: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) object;
                // The prompt needs all three conditions. Availability must be 2 (update available
                // in the app-update API), staleness must be known and at least 3 days, and the
                // flexible type (0) must be allowed. For example, a staleness of 2 or null skips
                // it.
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.clientVersionStalenessDays() != null && appUpdateInfo.clientVersionStalenessDays() >= 3
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    // appUpdateManager must be assigned before this observer fires; otherwise
                    // Kotlin's uninitialized-property exception is thrown.
                    if (fragment.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(0);
                    // The flow runs with the fragment's activity as host, and requireActivity
                    // throws if the fragment is detached.
                    fragment.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, updateOptions);
                }
                return unit;
            }
            case 1:
                handleValue((Boolean) object);
                return unit;
            case 2:
                handleValue((Boolean) object);
                return unit;
            case 3:
                handleValue((Boolean) object);
                return unit;
            case 4: {
                Footer footer = (Footer) object;
                AnimationBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The footer container is made visible on every footer update; this branch never
                // hides it.
                View view = animationBinding.footerContainer;
                view.setVisibility(0);
                String string3 = footer.getBackground_color();
                View button;
                String backgroundColor;
                // The background color falls back to the app's primary color when the footer's
                // color is null or empty. Either string goes through Color.parseColor, which
                // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
                // on text it cannot parse.
                if (string3 != null && string3.length() > 0) {
                    AnimationBinding animationBinding2 = fragment.binding;
                    if (animationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = (Button) animationBinding2.footerButton;
                    backgroundColor = footer.getBackground_color();
                } else {
                    AnimationBinding animationBinding3 = fragment.binding;
                    if (animationBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = (Button) animationBinding3.footerButton;
                    backgroundColor = AppConfig.primaryColor;
                }
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
                String string6 = footer.getText_color();
                // With no text color, the button keeps its current text color, which may have been
                // set by an earlier footer.
                if (string6 != null && string6.length() > 0) {
                    AnimationBinding animationBinding4 = fragment.binding;
                    if (animationBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) animationBinding4.footerButton).setTextColor(Color.parseColor(footer.getText_color()));
                }
                // A disabled footer is both non-clickable and dimmed to 0.7 alpha; an enabled one
                // gets full opacity back.
                AnimationBinding animationBinding5 = fragment.binding;
                if (animationBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) animationBinding5.footerButton).setEnabled(!footer.getDisabled());
                AnimationBinding animationBinding6 = fragment.binding;
                if (animationBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) animationBinding6.footerButton).setAlpha(footer.getDisabled() ? 0.7f : 1.0f);
                AnimationBinding animationBinding7 = fragment.binding;
                if (animationBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) animationBinding7.footerButton).setText(footer.getText());
                AnimationBinding animationBinding8 = fragment.binding;
                if (animationBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) animationBinding8.footerButton).setOnClickListener(new SwitchClickListener(footer, 9, fragment));
                // The top padding is 8dp converted to pixels. The bottom padding equals the footer
                // container's current height so the last items can scroll above the footer.
                // getHeight() is 0 until the container has been laid out, so a footer applied
                // before layout adds no bottom padding.
                int n4 = (int) fragment.getResources().getDimension(R.dimen.padding_8dp);
                AnimationBinding animationBinding9 = fragment.binding;
                if (animationBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) animationBinding9.recyclerView).setPadding(0, n4, 0, animationBinding9.footerContainer.getHeight());
                return unit;
            }
            case 5: {
                PostModalResponse postModalResponse = (PostModalResponse) object;
                // The footer button is enabled again on every response, before any routing or
                // toast.
                AnimationBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) animationBinding.footerButton).setEnabled(true);
                // Without toast text the response is routed. A payment route type with payment
                // data starts the payment launcher, and anything else goes to the fragment's
                // select. With toast text, only a snackbar is shown and nothing is routed.
                if (postModalResponse.getToastText() == null) {
                    if (Intrinsics.areEqual(postModalResponse.getRouteType(), RouteType.PAYMENT.getRouteType())
                            && postModalResponse.getPayment() != null) {
                        DiscountListFragment.launchGooglePay(fragment, postModalResponse.getPayment());
                    } else {
                        fragment.self.select(postModalResponse);
                    }
                } else {
                    // The snackbar lasts 4000 milliseconds, attaches to the activity's
                    // parentContainer view and is anchored above snackbar_anchor.
                    Snackbar snackbar = Snackbar.make(fragment.requireActivity().findViewById(R.id.parentContainer),
                            postModalResponse.getToastText().toString(), 4000);
                    snackbar.setAnchorView(R.id.snackbar_anchor);
                    if (postModalResponse.getToastButton() != null) {
                        // The action button appears only when the response names one. Its listener
                        // (SwitchClickListener id 10) receives the whole response.
                        snackbar.setAction(postModalResponse.getToastButton(), new SwitchClickListener(fragment, 10, postModalResponse));
                    }
                    SnackbarUtils.styleSnackbar(fragment.requireActivity().getApplicationContext(), snackbar);
                    snackbar.show();
                }
                return unit;
            }
            case 6: {
                DiscountsFeedResponse discountsFeedResponse = (DiscountsFeedResponse) object;
                HashMap hashMap = new HashMap<>();
                Feature feature = fragment.feature;
                // String.valueOf turns a null feature or route into the text "null" rather than
                // leaving the key out.
                hashMap.put("page_id", String.valueOf(feature != null ? feature.getRoute() : null));
                hashMap.put("page_name", discountsFeedResponse.title);
                String storeId = String.valueOf(discountsFeedResponse.store.getId());
                // String.valueOf never yields null, so this guard skips the key only when the id's
                // text is empty; a null id is logged as "null".
                if (!(storeId == null || storeId.length() == 0)) {
                    hashMap.put("store_id", String.valueOf(discountsFeedResponse.store.getId()));
                }
                // Unlike the id, the store name is dereferenced directly, so a null name throws
                // NullPointerException before the event is logged.
                hashMap.put("store_name", discountsFeedResponse.store.getName().toString());
                Analytics.logEvent("Page View", hashMap);
                return unit;
            }
            case 7: {
                List<Navigation> list = (List<Navigation>) object;
                AnimationBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View frameLayout = (FrameLayout) animationBinding.tabContainer;
                // A null list leaves the tab container as it was; a non-null list, even an empty
                // one, shows it.
                if (list != null) {
                    frameLayout.setVisibility(0);
                    AnimationBinding animationBinding10 = fragment.binding;
                    if (animationBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Tabs are built only while the layout has none, so later list updates neither
                    // duplicate nor replace them. Each item is also appended to pendingItems, in
                    // the same order as its tab.
                    if (((TabLayout) animationBinding10.tabLayout).getTabCount() == 0) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            fragment.pendingItems.add(list.get(index));
                            AnimationBinding animationBinding11 = fragment.binding;
                            if (animationBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TabLayout tabLayout = (TabLayout) animationBinding11.tabLayout;
                            TabLayout.Tab tab = tabLayout.newTab();
                            tab.setText(list.get(index).getTitle());
                            // addTab's second argument selects the tab when the item's flag is
                            // true. If several items are flagged, the last one added ends up
                            // selected.
                            tabLayout.addTab(tab, list.get(index).getSelected());
                        }
                    }
                }
                return unit;
            }
            case 8: {
                String url = (String) object;
                // A null or empty URL means the age gate is needed. The dialog is shown only if
                // the child fragment manager has not saved its state, but the result listener is
                // registered either way.
                if (url == null || url.length() == 0) {
                    AgeGateDialogFragment ageGateDialogFragment = new AgeGateDialogFragment();
                    Bundle bundle = new Bundle();
                    Feature feature = fragment.feature;
                    bundle.putString("PAGE_ID", feature != null ? feature.getRoute() : null);
                    ageGateDialogFragment.setArguments(bundle);
                    if (!fragment.getChildFragmentManager().isStateSaved()) {
                        ageGateDialogFragment.show(fragment.getChildFragmentManager(), "dialog");
                    }
                    // The listener is tied to the view lifecycle owner, so it is removed when the
                    // fragment's view is destroyed.
                    fragment.getChildFragmentManager().setFragmentResultListener(DiscountListFragment.AGE_GATE_REQUEST_KEY, fragment.getViewLifecycleOwner(), new ReceiptCallbackDispatcher(fragment, 21));
                } else if (fragment.isPaused) {
                    ((NavigationBaseActivity) fragment.requireActivity()).navigateToScreen(ScreenId.HOME_DISCOUNT);
                } else {
                    // With a URL and isPaused false, the URL is routed as a website. Setting
                    // isPaused then sends the next non-empty URL to the home discount screen
                    // instead of reopening the site.
                    RouteInfo routeInfo = new RouteInfo(url, RouteType.WEBSITE.getRouteType(), null, null, 12, null);
                    fragment.self.onRouteSelected(routeInfo);
                    fragment.isPaused = true;
                }
                return unit;
            }
            // Id 9 shows the login screen on true, and any id without its own case shows the
            // bottom sheet on true.
            case 9:
                handleValue((Boolean) object);
                return unit;
            default:
                handleValue((Boolean) object);
                return unit;
        }
    }
}
