/*
 * Handles the server's reply to a subscription purchase or cancellation sent by
 * SubscriptionReviewFragment. Both outcomes first cancel the loading dialog. A successful response
 * then either opens the returned URL in a web view inside the fragment, or, for a true status
 * action, shows a success dialog through the fragment's action listener. Unsuccessful responses
 * and failures do nothing beyond closing the dialog.
 */
package app.carwash;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.PackageSelectCallback;
import com.torlarel.app.activity.SubscriptionPackageListener;
import com.torlarel.app.activity.SubscriptionPackageNavigator;
import com.torlarel.app.fragment.RTWebViewFragment;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.SubscriptionData;

import retrofit2.Response;
import app.dialogs.DialogHelper;
import app.state3.ObjectHolder;
import retrofit2.Callback;
import retrofit2.Call;

public final class SubscriptionPurchaseCallback implements Callback {
    public final Dialog dialog;
    public final SubscriptionReviewFragment fragment;

    public SubscriptionPurchaseCallback(SubscriptionReviewFragment subscriptionReviewFragment, Dialog dialog) {
        this.fragment = subscriptionReviewFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call call, Response apiResponse2) {
        // Cancelled before anything else, so the spinner is already closed even if handling the
        // body below throws.
        this.dialog.cancel();
        SubscriptionReviewFragment subscriptionReviewFragment = this.fragment;
        if (apiResponse2.isSuccessful()) {
            // A successful response must carry data with an action. The type comparison ignores
            // case, so "URL" and "url" both take this branch.
            BaseResponse2 baseResponse2 = (BaseResponse2) apiResponse2.body();
            if (((SubscriptionData) baseResponse2.getData()).action.getType().equalsIgnoreCase("url")) {
                String url = ((SubscriptionData) baseResponse2.getData()).action.getUrl();
                int i = SubscriptionReviewFragment.REQUEST_NONE;
                FragmentManager y0 = subscriptionReviewFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction a_2Var = y0.beginTransaction();
                // The four slots are enter, exit, popEnter and popExit: slide up when the web view
                // opens, slide down when Back pops it.
                a_2Var.setCustomAnimations(R.anim.activity_slidein_up, R.anim.activity_slideout_up, R.anim.activity_slidein_down, R.anim.activity_slideout_down);
                // The web view reports back through a ReceiptCallbackDispatcher bound to the
                // fragment with code 18, and navigates through the fragment's activityNavigator.
                ReceiptCallbackDispatcher receiptCallbackDispatcher = new ReceiptCallbackDispatcher(subscriptionReviewFragment, 18);
                RTWebViewFragment rTWebViewFragment = new RTWebViewFragment();
                rTWebViewFragment.url = url;
                rTWebViewFragment.rtApi = receiptCallbackDispatcher;
                rTWebViewFragment.navigationListener = subscriptionReviewFragment.activityNavigator;
                rTWebViewFragment.title = "";
                // Replacing the child container and adding the transaction to the back stack under
                // the same tag lets Back pop the web view and return to the fragment's own
                // content.
                a_2Var.replace(com.instabug.all.R.id.container, rTWebViewFragment, "carwash_subscription_review_fragment");
                a_2Var.addToBackStack("carwash_subscription_review_fragment");
                a_2Var.commit();
                return;
            }
            // A "status" action whose status is false, or any other action type, leaves only the
            // dialog cancelled.
            if (((SubscriptionData) baseResponse2.getData()).action.getType().equalsIgnoreCase("status") && ((SubscriptionData) baseResponse2.getData()).action.getStatus()) {
                SubscriptionActionListener subscriptionActionListener = subscriptionReviewFragment.actionListener;
                // Without a listener, as for a fragment built with the no-argument constructor, no
                // success dialog is shown.
                if (subscriptionActionListener != null) {
                    String id = subscriptionReviewFragment.subscriptionPackage.getId();
                    // The listener must be a ReceiptCallbackDispatcher. Its kind picks the message
                    // and its target the activity. Kind 11 means a new purchase, whose completion
                    // callback gets the package id. Every other kind shows a change message with
                    // no callback, reaching the activity through the target's holder.
                    ReceiptCallbackDispatcher dispatcher = (ReceiptCallbackDispatcher) subscriptionActionListener;
                    int type = dispatcher.kind;
                    Object target = dispatcher.target;
                    switch (type) {
                        case 11: {
                            SubscriptionPackageNavigator navigator = (SubscriptionPackageNavigator) target;
                            PackageSelectCallback callback = new PackageSelectCallback(navigator, id);
                            DialogHelper.showDoneDialogV2("Success!", "You successfully purchased a subscription.",
                                    R.raw.animtion_car_wash_success, navigator.activity, callback);
                            break;
                        }
                        default:
                            DialogHelper.showDoneDialogV2("Success!", "You successfully changed your subscription.",
                                    R.raw.animtion_car_wash_success,
                                    (NavigationBaseActivity) ((ObjectHolder) ((SubscriptionPackageListener) target).holder.target).secondary,
                                    null);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A network failure shows the user no message; only the loading dialog closes.
        this.dialog.cancel();
    }
}
