/*
 * Once the sheet has closed, a non-zero variant treats the sheet's listener as a FragmentRequest
 * and runs the action its requestCode selects on the fragment it carries. 0 submits the
 * subscription, 1 and 2 show a loading dialog and launch the logout or sign-out coroutine in that
 * fragment's lifecycle scope, and 3 and any other code show a loading dialog and call the
 * backend's clearCache with the user's email, device id, user id and SDK level. The clearCache
 * response goes to a CallbackAdapter that holds the request, a code and the loading dialog.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torlarel.app.activity.CallbackAdapter;

import app.carwash.FragmentRequest;
import app.carwash.SubscriptionReviewFragment;
import common.DeviceInfo;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.identity.UserIdentity;
import androidx.lifecycle.LifecycleOwnerKt;
import app.api.ServiceFactory;

/**
 * Buttons of LoginBottomSheet. Both close the sheet first. Variant 0 (dismiss) then only
 * dereferences listener; getClass throws NullPointerException if it is null.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int variant;
    public final LoginBottomSheet confirmationDialog;

    public DialogConfirmClickListener(LoginBottomSheet confirmationDialog, int variant) {
        this.variant = variant;
        this.confirmationDialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        LoginBottomSheet confirmationDialog = this.confirmationDialog;
        switch (i) {
            case 0:
                confirmationDialog.dismiss();
                confirmationDialog.listener.getClass();
                return;
            default:
                confirmationDialog.dismiss();
                // For non-zero variants the listener must be a FragmentRequest, and its fragment
                // must match the type that the requestCode expects, or the cast throws
                // ClassCastException.
                FragmentRequest request = (FragmentRequest) confirmationDialog.listener;
                int i2 = request.requestCode;
                Fragment fragment = request.fragment;
                switch (i2) {
                    case 0:
                        ((SubscriptionReviewFragment) fragment).submitSubscription();
                        break;
                    case 1:
                        LoyaltyCardFragment loyaltyCardFragment = (LoyaltyCardFragment) fragment;
                        Dialog dialogShowLoadingDialog = DialogHelper.showLoadingDialog(loyaltyCardFragment.getActivity());
                        // The coroutine runs in the fragment's lifecycle scope and so is cancelled
                        // when that lifecycle is destroyed. It receives the loading dialog that
                        // was just shown.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loyaltyCardFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.LogoutCoroutineKt.logoutCoroutine(loyaltyCardFragment, dialogShowLoadingDialog, continuation));
                        break;
                    case 2:
                        LoyaltyCardModalFragment loyaltyCardModalFragment = (LoyaltyCardModalFragment) fragment;
                        Dialog dialogShowLoadingDialog2 = DialogHelper.showLoadingDialog(loyaltyCardModalFragment.getActivity());
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loyaltyCardModalFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.SignOutCoroutineKt.signOutCoroutine(loyaltyCardModalFragment, dialogShowLoadingDialog2, continuation));
                        break;
                    case 3:
                        AboutFragment2 expiryDialogFragment = (AboutFragment2) fragment;
                        Dialog dialogShowLoadingDialog3 = DialogHelper.showLoadingDialog(expiryDialogFragment.getActivity());
                        // Throws NullPointerException if presenter is null, before any loading
                        // request goes out.
                        expiryDialogFragment.presenter.getClass();
                        // The SDK level is sent as decimal text, for example 34 becomes "34".
                        // PrefsStore.getUser() and getUserData() must be non-null here. The
                        // adapter gets code 10, where the default branch uses 15.
                        ServiceFactory.getBackendApi().clearCache(PrefsStore.getUser().getUserData().getEmail(), DeviceInfo.getDeviceId(expiryDialogFragment.requireContext()), UserIdentity.getUserId(), String.valueOf(Build.VERSION.SDK_INT)).enqueue(new CallbackAdapter(request, 10, dialogShowLoadingDialog3));
                        break;
                    // Any request code other than 0 to 3 is treated as coming from AboutFragment.
                    default:
                        AboutFragment aboutFragment = (AboutFragment) fragment;
                        Dialog dialogShowLoadingDialog4 = DialogHelper.showLoadingDialog(aboutFragment.getActivity());
                        aboutFragment.presenter.getClass();
                        ServiceFactory.getBackendApi().clearCache(PrefsStore.getUser().getUserData().getEmail(), DeviceInfo.getDeviceId(aboutFragment.requireContext()), UserIdentity.getUserId(), String.valueOf(Build.VERSION.SDK_INT)).enqueue(new CallbackAdapter(request, 15, dialogShowLoadingDialog4));
                        break;
                }
                return;
        }
    }
}
