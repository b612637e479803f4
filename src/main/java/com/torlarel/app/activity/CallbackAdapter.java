/*
 * Implements one Retrofit Callback whose kind, fixed at construction, picks one of twenty branches
 * in both onFailure and onResponse; any other kind hands the result to a CallbackExecutor. Each
 * branch casts first and second to the types it expects. Usually first is the requesting fragment,
 * activity or adapter, and second is a progress Dialog, PageLoadCallback, ArrayAdapter, Callback,
 * CompletableFuture or String. Screen branches commonly close a loading dialog, then update views,
 * preferences or navigation on success, and show an error dialog or nothing on failure. Kinds 17
 * to 19 turn Retrofit results into ApiResponse wrappers or CompletableFuture completions. A kind
 * paired with first and second objects of the wrong types fails with ClassCastException when the
 * callback fires.
 */
package com.torlarel.app.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.adapters.CallbackExecutor;
import retrofit2.HttpException;
import analytics.Analytics;
import app.api.ServiceFactory;
import app.carwash.FragmentRequest;
import app.carwash.PaymentTabsAdapter;
import app.core.AppUtils;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;
import app.dialogs.TransitionType;
import app.dispatch4.TaskRunner;
import app.errors.ErrorUtils;
import app.handlers.ModalResultHandler;
import app.inbox.InboxFragment;
import inbox.InboxLoadAction;
import androidx.lifecycle.ViewModelKt;
import app.listeners.ModalActionListener;
import app.network.ApiEmptyResponse;
import app.network.ApiErrorResponse;
import app.network.ApiFailResponse;
import app.network.ApiSuccessResponse;
import app.network.WrappedCall;
import app.paging.PageLoadCallback;
import app.support.AppTaskHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.GoodtoGo.finder.R;
import com.torlarel.app.dialog.ModalData;
import com.torlarel.app.fragment.AboutFragment;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.LoyaltyPointsFragment;
import com.torlarel.app.fragment.ModalFragment;
import com.torlarel.app.fragment.ProgressDialogCallback;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.fragment.StoreListFragment;
import com.torlarel.app.fragment.SupportFragment;
import com.torlarel.app.fragment.SupportSuccessFragment;
import com.torlarel.app.fragment.TabPagerAdapter;
import com.torlarel.app.inbox.InboxViewModel;
import com.torlarel.app.map.model.Directions;
import com.torlarel.app.map.model.LegsItem;
import com.torlarel.app.map.model.Route;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.ClearCacheData;
import com.torlarel.app.model.LevelListResponse;
import com.torlarel.app.model.LoyaltyActivity;
import com.torlarel.app.model.LoyaltyPointData;
import com.torlarel.app.model.StatesData;
import com.torlarel.app.model.StoreDirectories;
import com.torlarel.app.model.StoreDirectory;
import com.torlarel.app.model.SubscriptionData;
import com.torlarel.app.network.ApiResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared network callback; {@code kind} selects which screen's handling runs.
 */
public final class CallbackAdapter implements Callback {
    /**
     * Picks the branch in both callback methods. Values 0 to 19 have their own handling and any
     * other value takes the executor path, so the meaning of first and second depends on this
     * number.
     */
    public final int kind;
    /**
     * Per-kind context object, usually the requester. For kind 17 it is a WrappedCall and for the
     * default path a CallbackExecutor.
     */
    public final Object first;
    /**
     * Per-kind companion: a Dialog to close, a PageLoadCallback, an ArrayAdapter, a Callback to
     * forward to, a CompletableFuture, or a String for kinds 4, 11 and 13 (a modal id or a travel
     * mode).
     */
    public final Object second;

    /** The screen or adapter that made the request (first), for the callbacks that reach back to it. */
    public final Object owner;

    /**
     * Takes first, kind, second, while the other constructor takes second, first, kind, so callers
     * must pass arguments in the order of the constructor they use; owner is set to the same
     * object as first.
     */
    public CallbackAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = first;
    }

    /**
     * Reached when the call got no HTTP response at all. Several kinds return without doing
     * anything; the others release their dialog or give a result to the waiting consumer.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
            case 1:
                return;
            case 2:
                ((Dialog) second).cancel();
                return;
            // A null list tells the page loader that nothing arrived, the same signal the
            // failed-status path of onResponse gives.
            case 3:
                ((PageLoadCallback) second).onLoaded(null);
                return;
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                ((Dialog) second).cancel();
                return;
            case 8:
                ((Dialog) second).cancel();
                return;
            case 9:
                return;
            case 10:
                ((Dialog) second).dismiss();
                return;
            case 11:
            case 12:
            case 13:
                return;
            case 14:
                ((Dialog) second).cancel();
                return;
            case 15:
                return;
            // Besides closing the dialog, makes the submit button clickable again so the support
            // form can be sent again.
            case 16:
                ((Dialog) second).cancel();
                ((Button) ((SupportFragment) first).binding.submitButton).setClickable(true);
                return;
            case 17:
                // A transport failure becomes an ApiFailResponse delivered through onResponse, so
                // the wrapped callback sees every outcome as a result. A null message becomes
                // "unknown error".
                String message = throwable.getMessage();
                ((Callback) second).onResponse((WrappedCall) first, Response.success(new ApiFailResponse(message == null ? "unknown error" : message)));
                return;
            // Fails the future with the raw throwable. Case 19 does the same, so both futures
            // finish on transport errors and differ only in how they treat HTTP error statuses.
            case 18:
                ((CompletableFuture) second).completeExceptionally(throwable);
                return;
            case 19:
                ((CompletableFuture) second).completeExceptionally(throwable);
                return;
            // TaskRunner is built with 23 here and with 22 on the response path, which keeps the
            // failure and response tasks apart.
            default:
                // Hand the failure over to the callback executor.
                ((CallbackExecutor) first).callbackExecutor.execute(new TaskRunner(this, (Callback) second, throwable, 23));
                return;
        }
    }

    /**
     * Runs for any HTTP response, error statuses included, so each branch checks isSuccessful
     * itself where it matters. The shared sb and str locals build the duration labels of kinds 11
     * and 13.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        StringBuilder sb;
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        String str;
        switch (kind) {
            // Cancels the dialog before checking the status, so it closes on errors too. On
            // success the inbox reloads, but only when the activity's secondary fragment carries
            // the tag inbox_fragment.
            case 0: {
                ((Dialog) second).cancel();
                if (response.isSuccessful()) {
                    // first is a DialogActionCallback; its target is a NavigationActionCallback,
                    // whose target is the activity.
                    NavigationBaseActivity navigationBaseActivity = (NavigationBaseActivity) ((NavigationActionCallback) ((DialogActionCallback) first).target).target;
                    int defaultIndex = NavigationBaseActivity.defaultIndex;
                    if (navigationBaseActivity.getSecondaryFragment().getTag().equalsIgnoreCase("inbox_fragment")) {
                        InboxViewModel viewModel = ((InboxFragment) ((NavigationBaseActivity) ((NavigationActionCallback) ((DialogActionCallback) first).target).target).getSecondaryFragment()).getViewModel();
                        // Sets the event list to empty and raises the inbox flag before the reload
                        // starts in the view model scope, so observers see an empty list while
                        // InboxLoadAction runs.
                        viewModel.eventMutable.setValue(new ArrayList());
                        viewModel.inboxMutable.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InboxLoadAction(viewModel, 10, null));
                        return;
                    }
                    return;
                }
                return;
            }
            // Cancels the dialog and restarts the app whatever the response status.
            case 1: {
                ((Dialog) second).cancel();
                NavigationBaseActivity navigationBaseActivity2 = (NavigationBaseActivity) ((NavigationActionCallback) first).target;
                int defaultIndex = NavigationBaseActivity.defaultIndex;
                navigationBaseActivity2.restartApp();
                return;
            }
            // On success the subscription in the body is saved to preferences, kept on the
            // activity and the car wash screen opened; the dialog is cancelled on both paths.
            case 2:
                if (response.isSuccessful()) {
                    SubscriptionData subscriptionData = (SubscriptionData) ((BaseResponse2) response.body()).getData();
                    PrefsStore.saveSubscription(subscriptionData);
                    NavigationBaseActivity navigationBaseActivity3 = (NavigationBaseActivity) first;
                    navigationBaseActivity3.subscriptionData = (SubscriptionData) ((BaseResponse2) response.body()).getData();
                    navigationBaseActivity3.navigateToScreen(ScreenId.CAR_WASH);
                }
                ((Dialog) second).cancel();
                return;
            // Passes the level list on success and null for any error status.
            case 3:
                ((PageLoadCallback) second).onLoaded(!response.isSuccessful() ? null : ((LevelListResponse) ((BaseResponse2) response.body()).getData()).getLevels());
                return;
            // On success logs a Modal View event carrying the modal id from second, then shows the
            // modal full screen with a slide-up transition; error statuses change nothing.
            case 4:
                if (response.isSuccessful()) {
                    String modalId = (String) second;
                    HashMap properties = new HashMap();
                    properties.put("modal_id", modalId);
                    Analytics.logEvent("Modal View", properties);
                    // The listener and the result handler both wrap this adapter, each with its
                    // own code, so the modal's actions call back into this object.
                    ModalActionListener modalActionListener = new ModalActionListener(this, 24);
                    ModalData modalData = (ModalData) ((BaseResponse2) response.body()).getData();
                    ModalResultHandler modalResultHandler = new ModalResultHandler(this, 5);
                    ModalFragment modalFragment = new ModalFragment(modalActionListener, modalData, modalResultHandler);
                    ((NavigationBaseActivity) first).showFullScreen(modalFragment, "modal_fragmnet", TransitionType.SlideUp_Hold);
                    return;
                }
                return;
            // Dismisses the progress dialog and shows the receipt-sent success dialog without
            // checking the status; the new dialog is kept in loadingDialog.
            case 5:
                ((Dialog) second).dismiss();
                PaymentTabsAdapter paymentTabsAdapter = (PaymentTabsAdapter) first;
                paymentTabsAdapter.loadingDialog = DialogHelper.showImageDialog(paymentTabsAdapter.fragment.getContext(), R.drawable.check, "Success!", "Your receipt was successfully sent to the email address you provided, and you should receive it shortly.", "Continue", null, new DialogActionCallback(this, 2));
                return;
            // Appends the fetched state names to the form's list and refreshes the adapter that
            // shows them; an error status leaves the list as it was.
            case 6:
                if (response.isSuccessful()) {
                    ((com.torlarel.app.fragment.FormFragment) first).stateNames.addAll(((StatesData) response.body()).getStatesList());
                    ((ArrayAdapter) second).notifyDataSetChanged();
                }
                return;
            // Success shows a bottom-sheet done dialog whose title and body come from the loyalty
            // config; an error status shows the parsed response status in an error dialog. The
            // progress dialog is cancelled on both paths.
            case 7:
                if (response.isSuccessful()) {
                    ((Dialog) second).cancel();
                    Fragment fragment = (com.torlarel.app.fragment.FormFragment) first;
                    View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_done, null);
                    BottomSheetDialog cancelableHolder = new BottomSheetDialog(fragment.getActivity(), R.style.AppBottomSheetDialogTheme);
                    cancelableHolder.setContentView(inflate);
                    // The sheet's window background is set from the app's main background color
                    // resource.
                    cancelableHolder.getWindow().setBackgroundDrawable(new ColorDrawable(fragment.getActivity().getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
                    cancelableHolder.show();
                    TextView textView = (TextView) inflate.findViewById(com.instabug.all.R.id.message);
                    ((TextView) inflate.findViewById(com.instabug.all.R.id.title)).setText(PrefsStore.getLoyaltyConfig().getSubmitManageAlertSubject());
                    textView.setText(PrefsStore.getLoyaltyConfig().getSubmitManageAlertBody());
                    Button button = (Button) inflate.findViewById(R.id.done1);
                    button.setText(fragment.getString(R.string.change_email_button_ok));
                    // The done button only dismisses the bottom sheet it sits in.
                    button.setOnClickListener(new com.torlarel.app.fragment.DismissClickListener(cancelableHolder, 0));
                    return;
                }
                ((Dialog) second).cancel();
                DialogHelper.showErrorDialog(((com.torlarel.app.fragment.FormFragment) first).getContext(), ErrorUtils.parseError(response).getResponseStatus());
                return;
            // The status is read first and the dialog cancelled, so the dialog closes on every
            // outcome.
            case 8:
                boolean isSuccessful = response.isSuccessful();
                ((Dialog) second).cancel();
                if (isSuccessful) {
                    // Takes the first run of digits in the callback's message and formats it with
                    // the default locale's grouping. For example, a message holding 1500 gives
                    // "1,500 points redeemed!" in an English locale; a message without digits
                    // gives " points redeemed!".
                    Matcher matcher = Pattern.compile("\\d+").matcher(((com.torlarel.app.fragment.ProgressDialogCallback) first).message);
                    StringBuilder pointsText = new StringBuilder();
                    if (matcher.find()) {
                        pointsText.append(NumberFormat.getInstance().format(Integer.valueOf(matcher.group(0))));
                    }
                    pointsText.append(" points redeemed!");
                    ProgressDialogCallback progressDialogCallback = (ProgressDialogCallback) first;
                    TabPagerAdapter tabPagerAdapter = (TabPagerAdapter) progressDialogCallback.fragmentHost.target;
                    DialogHelper.showDoneDialogV2(pointsText.toString(), "", -1, (ContextWrapper) ((LoyaltyContainerFragment) tabPagerAdapter.host).getContext(), new DialogActionCallback(this, 4));
                    // After the done dialog, the header data is fetched again with the container's
                    // current latitude and longitude, and HeaderCallback handles the reply.
                    ServiceFactory.getService().getHeaderRx(Double.toString(((LoyaltyContainerFragment) tabPagerAdapter.host).dialogHost.getLatitude()), Double.toString(((LoyaltyContainerFragment) tabPagerAdapter.host).dialogHost.getLongitude())).enqueue(new com.torlarel.app.fragment.HeaderCallback(this));
                    return;
                } else if (response.raw().code() == 405) {
                    DialogHelper.showErrorDialog(((LoyaltyContainerFragment) ((TabPagerAdapter) ((ProgressDialogCallback) first).fragmentHost.target).host).getContext(), ErrorUtils.parseError(response).getResponseStatus());
                    return;
                } else {
                    return;
                }
            // Loads one page of loyalty activity. pageIndex grows by the number of items received,
            // so it acts as a running offset: with pageIndex 20 and 10 new items it becomes 30.
            case 9:
                List<LoyaltyActivity> activities = null;
                // A successful response with null data still calls onLoaded, passing null, and
                // leaves pageIndex unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    LoyaltyPointData loyaltyPointData = (LoyaltyPointData) ((BaseResponse2) response.body()).getData();
                    if (loyaltyPointData != null) {
                        LoyaltyPointsFragment loyaltyPointsFragment = (LoyaltyPointsFragment) first;
                        int previousIndex = loyaltyPointsFragment.pageIndex;
                        List<LoyaltyActivity> activity = loyaltyPointData.getActivity();
                        loyaltyPointsFragment.pageIndex = activity.size() + previousIndex;
                        activities = activity;
                    }
                    ((PageLoadCallback) second).onLoaded(activities);
                    return;
                }
                ((PageLoadCallback) second).onLoaded(null);
                DialogHelper.showErrorDialog(((LoyaltyPointsFragment) first).getActivity(), ErrorUtils.parseError(response).getResponseStatus());
                return;
            // Logs out only when the body's actions.logout flag is true. It then cancels
            // notifications, clears stored preferences, starts SplashActivity and finishes the
            // current activity. The dialog is dismissed in every case.
            case 10:
                if (response.isSuccessful() && ((ClearCacheData) response.body()).getData().getAsJsonObject("actions").get("logout").getAsBoolean()) {
                    FragmentRequest fragmentRequest = (FragmentRequest) first;
                    // A fragment that is not attached has no context, so notifications are
                    // cancelled only when one exists.
                    if (fragmentRequest.fragment.getContext() != null) {
                        ((NotificationManager) fragmentRequest.fragment.getContext().getSystemService("notification")).cancelAll();
                    }
                    PrefsStore.clear2();
                    fragmentRequest.fragment.startActivity(new Intent(fragmentRequest.fragment.getContext(), (Class<?>) SplashActivity.class));
                    fragmentRequest.fragment.getActivity().finish();
                }
                ((Dialog) second).dismiss();
                return;
            // When the directions status is OK, labels a travel-time button and draws the route on
            // the store detail map, using the first route and its first leg.
            case 11: {
                Directions directions = (Directions) response.body();
                if (AppUtils.equalsNullable(directions.getStatus(), "OK")) {
                    LegsItem legsItem = directions.getRoutes().get(0).getLegs().get(0);
                    // The Route gets the fixed labels A and B, the leg's start and end coordinates
                    // and the route's overview polyline points.
                    Route detailRoute = new Route("A", "B", legsItem.getStartLocation().getLat(), legsItem.getStartLocation().getLng(), legsItem.getEndLocation().getLat(), legsItem.getEndLocation().getLng(), directions.getRoutes().get(0).getOverviewPolyline().getPoints());
                    // Dividing by 60 gives whole minutes, so the duration is in seconds. The label
                    // shows the largest nonzero unit, truncated: 3000 s gives 50 min; 5400 s gives
                    // 90 min and so 1 hr; 200000 s gives 3333 min, 55 hr, 2 day.
                    int minutes = directions.getRoutes().get(0).getLegs().get(0).getDuration().getValue() / 60;
                    int hours = minutes / 60;
                    int days = hours / 24;
                    if (days != 0) {
                        sb = new StringBuilder();
                        sb.append(days);
                        str = " day";
                    } else if (hours == 0) {
                        sb = new StringBuilder();
                        sb.append(minutes);
                        str = " min";
                    } else {
                        sb = new StringBuilder();
                        sb.append(hours);
                        str = " hr";
                    }
                    sb.append(str);
                    str = sb.toString();
                    // second is the travel mode: "driving" fills the driving button, and any other
                    // value, null included, fills the walking button.
                    if (AppUtils.equalsNullable((String) second, "driving")) {
                        ((StoreDetailFragment) first).binding.drivingButton.setText(str);
                    } else {
                        ((StoreDetailFragment) first).binding.walkingButton.setText(str);
                    }
                    ((StoreDetailFragment) first).adapter.drawRouteOnMap(detailRoute);
                    return;
                }
                return;
            }
            // On success clears any active filter, appends the states and then a Clear entry so
            // the list ends with it, and refreshes the view.
            case 12:
                if (response.isSuccessful()) {
                    ((ArrayAdapter) second).getFilter().filter("");
                    ((ArrayAdapter) second).addAll(((StatesData) response.body()).getStatesList());
                    ((ArrayAdapter) second).add("Clear");
                    ((ArrayAdapter) second).notifyDataSetChanged();
                    return;
                }
                return;
            // Uses the same route and duration-label logic as kind 11, but for the store directory
            // screen; the route is drawn only when dataProvider is set.
            case 13: {
                Directions directions2 = (Directions) response.body();
                if (directions2.getStatus().equals("OK")) {
                    LegsItem legsItem2 = directions2.getRoutes().get(0).getLegs().get(0);
                    Route route = new Route("A", "B", legsItem2.getStartLocation().getLat(), legsItem2.getStartLocation().getLng(), legsItem2.getEndLocation().getLat(), legsItem2.getEndLocation().getLng(), directions2.getRoutes().get(0).getOverviewPolyline().getPoints());
                    int minutes = directions2.getRoutes().get(0).getLegs().get(0).getDuration().getValue() / 60;
                    int hours = minutes / 60;
                    int days = hours / 24;
                    if (days != 0) {
                        sb = new StringBuilder();
                        sb.append(days);
                        str = " day";
                    } else if (hours == 0) {
                        sb = new StringBuilder();
                        sb.append(minutes);
                        str = " min";
                    } else {
                        sb = new StringBuilder();
                        sb.append(hours);
                        str = " hr";
                    }
                    sb.append(str);
                    String durationText = sb.toString();
                    (((String) second).equals("driving") ? ((StoreDirectoryFragment) first).binding.drivingButton : ((StoreDirectoryFragment) first).binding.walkingButton).setText(durationText);
                    AppTaskHandler appTaskHandler = ((StoreDirectoryFragment) first).dataProvider;
                    if (appTaskHandler != null) {
                        appTaskHandler.drawRouteOnMap(route);
                        return;
                    }
                    return;
                }
                return;
            }
            // On success hides the error text, marks followed stores as liked, appends them and
            // notifies both the presenter and the adapter. A success whose body or store list is
            // null falls through to the generic error dialog at the end.
            case 14:
                ((Dialog) second).cancel();
                boolean success = response.isSuccessful();
                StoreListFragment storeListFragment = (StoreListFragment) first;
                if (success) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    storeListFragment.errorText.setVisibility(8);
                    storeListFragment.recyclerView.setVisibility(0);
                    StoreDirectories storeDirectories = (StoreDirectories) response.body();
                    if (storeDirectories != null && storeDirectories.getStoreDirectories() != null) {
                        for (StoreDirectory storeDirectory : storeDirectories.getStoreDirectories()) {
                            if (storeDirectory.getStoreData().getUserData().getFollowing()) {
                                storeDirectory.getStoreData().setLiked(true);
                            }
                        }
                        storeListFragment.stores.addAll(storeDirectories.getStoreDirectories());
                        ((StoreDirectoryFragment) storeListFragment.presenter).onNearbyLoaded(storeListFragment.stores);
                        storeListFragment.adapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    // Errors empty the store list and report that empty list to the presenter
                    // before a message is picked by status code.
                    storeListFragment.stores.clear();
                    ((StoreDirectoryFragment) storeListFragment.presenter).onNearbyLoaded(storeListFragment.stores);
                    int code = response.raw().code();
                    // For 410 the message depends on whether a sort order is set; 411 asks the
                    // user to check the zip code; any other code reaches the generic error dialog.
                    if (code == 410) {
                        storeListFragment.recyclerView.setVisibility(8);
                        storeListFragment.errorText.setVisibility(0);
                        if (storeListFragment.sortOrder != null) {
                            storeListFragment.errorText.setText("No location exist");
                            return;
                        } else {
                            storeListFragment.errorText.setText("Please enter a zipcode for nearby locations");
                            return;
                        }
                    } else if (code == 411) {
                        storeListFragment.recyclerView.setVisibility(8);
                        storeListFragment.errorText.setVisibility(0);
                        storeListFragment.errorText.setText("No locations found, Please verify the zip code you entered");
                        return;
                    }
                }
                DialogHelper.showErrorDialog(storeListFragment.getActivity(), "Failed to load store directories, please try again later");
                return;
            // Works like kind 10 for the About screen, but does not cancel notifications. The
            // dialog is dismissed on both paths.
            case 15:
                if (response.isSuccessful()) {
                    if (((ClearCacheData) response.body()).getData().getAsJsonObject("actions").get("logout").getAsBoolean()) {
                        PrefsStore.clear2();
                        ((AboutFragment) ((FragmentRequest) first).fragment).startActivity(new Intent(((AboutFragment) ((FragmentRequest) first).fragment).getContext(), (Class<?>) SplashActivity.class));
                        ((AboutFragment) ((FragmentRequest) first).fragment).getActivity().finish();
                    }
                    ((Dialog) second).dismiss();
                    return;
                }
                ((Dialog) second).dismiss();
                return;
            // Runs whatever the status. It looks for an AboutFragment in the primary slot, then in
            // the secondary one. If it finds one, it pops that fragment's child back stack and
            // shows the support success screen with the user's email. The submit button is made
            // clickable again in every case.
            case 16: {
                ((Dialog) second).cancel();
                SupportFragment supportFragment = (SupportFragment) first;
                int defaultIndex = NavigationBaseActivity.defaultIndex;
                NavigationBaseActivity navigationBaseActivity4 = supportFragment.hostActivity.activity;
                AboutFragment aboutFragment;
                if (navigationBaseActivity4.getPrimaryFragment() instanceof AboutFragment) {
                    aboutFragment = (AboutFragment) navigationBaseActivity4.getPrimaryFragment();
                } else if (!(navigationBaseActivity4.getSecondaryFragment() instanceof AboutFragment)) {
                    aboutFragment = null;
                } else {
                    aboutFragment = (AboutFragment) navigationBaseActivity4.getSecondaryFragment();
                }
                if (aboutFragment != null) {
                    aboutFragment.getChildFragmentManager().popBackStack();
                    String email = PrefsStore.getUser().getUserData().getEmail();
                    NavigationActivityCallbacks navigationActivityCallbacks = new NavigationActivityCallbacks(navigationBaseActivity4);
                    SupportSuccessFragment supportSuccessFragment = new SupportSuccessFragment();
                    supportSuccessFragment.sourceTag = email;
                    supportSuccessFragment.navigator = navigationActivityCallbacks;
                    navigationBaseActivity4.showFullScreen(supportSuccessFragment, "support_succ_fragment", TransitionType.SlideUp_Hold);
                }
                ((Button) supportFragment.binding.submitButton).setClickable(true);
                return;
            }
            // Success with a body and a status other than 204 becomes ApiSuccessResponse with the
            // link header. Success with no body or with 204 becomes ApiEmptyResponse. Any error
            // status becomes ApiErrorResponse with a message and the code.
            case 17:
                Callback callback = (Callback) second;
                WrappedCall wrappedCall = (WrappedCall) first;
                ApiResponse apiResponse;
                if (response.isSuccessful()) {
                    Object body = response.body();
                    apiResponse = body != null && response.raw().code() != 204 ? new ApiSuccessResponse(body, response.raw().headers().get("link")) : new ApiEmptyResponse();
                } else {
                    // The error body is read once here; if it cannot be read, the value is null
                    // and the status message is used instead.
                    String errorMessage = response.errorBody() != null ? readErrorBody(response.errorBody()) : null;
                    // Fall back to the HTTP status message when the error body is empty.
                    if (errorMessage == null || errorMessage.length() == 0) {
                        errorMessage = response.raw().message();
                    }
                    // For example, a 404 with an empty body and status message "Not Found" gives
                    // an ApiErrorResponse with "Not Found" and 404.
                    apiResponse = new ApiErrorResponse(errorMessage == null ? "unknown error" : errorMessage, response.raw().code());
                }
                // Errors are also wrapped as a successful Response, so the downstream callback
                // branches on the ApiResponse subtype rather than on success.
                callback.onResponse(wrappedCall, Response.success(apiResponse));
                return;
            // Together with case 18 of onFailure, this settles the future on every outcome: a
            // body, an HttpException or the transport throwable.
            case 18:
                if (response.isSuccessful()) {
                    // The future gets only the body. A failed status completes it exceptionally
                    // with a HttpException carrying the whole response.
                    ((CompletableFuture) second).complete(response.body());
                    return;
                } else {
                    ((CompletableFuture) second).completeExceptionally(new HttpException(response));
                    return;
                }
            case 19:
                // Completes with the full response whatever its status. Only transport failures in
                // onFailure fail this future.
                ((CompletableFuture) second).complete(response);
                return;
            default:
                // Hand the response over to the callback executor.
                ((CallbackExecutor) first).callbackExecutor.execute(new TaskRunner(this, (Callback) second, response, 22));
                return;
        }
    }

    /**
     * Sets the same fields as the other constructor but takes second first, then first, then kind;
     * owner again mirrors first.
     */
    public CallbackAdapter(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.owner = first;
    }

    /** The error body's text; a body that cannot be read counts as empty (null). */
    private static String readErrorBody(okhttp3.ResponseBody errorBody) {
        // string() consumes the body, so it can be read only once.
        try {
            return errorBody.string();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
