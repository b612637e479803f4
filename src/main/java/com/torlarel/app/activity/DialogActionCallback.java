/*
 * Routes dialog confirm and cancel events to one of several screens. The type code given at
 * construction picks the action, and the stored target is cast to the class that code expects.
 * Cancel acts only for code 3: it closes a discount list fragment's dialog and, when that
 * fragment's tab is secondary, goes back. Confirm handles codes 0 to 6 and sends any other code to
 * a location permission request. Code 0 starts a delete-all-notifications request, and its result
 * goes to a CallbackAdapter built with this callback.
 */
package com.torlarel.app.activity;

import android.app.Dialog;

import app.api.ServiceFactory;
import app.carwash.PaymentTabsAdapter;
import com.torlarel.app.fragment.FragmentCallbacks;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.ManageCardFragment;
import com.torlarel.app.fragment.PaymentCardCallback;
import com.torlarel.app.fragment.ProgressDialogCallback;
import com.torlarel.app.fragment.RTWebViewFragment;
import com.torlarel.app.fragment.TabPagerAdapter;
import app.dialogs.ButtonLevel;
import app.dialogs.DialogCallback;
import app.dialogs.DialogHelper;
import app.discount.ui.DiscountListFragment;
import androidx.viewpager.widget.PagerAdapter;
import app.store.StoreMapFragment;

public final class DialogActionCallback implements DialogCallback
{
    /**
     * Selects the branch in onCancel and onConfirm; the target must be an instance of the class
     * that branch casts to, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DialogActionCallback(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onCancel() {
        switch (this.type) {
            case 3: {
                final DiscountListFragment discountListFragment = (DiscountListFragment)this.target;
                // The fragment's dialog field may be null, and it is cleared after dismissal, so a
                // repeated cancel finds nothing to close.
                final Dialog dialog = discountListFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                discountListFragment.dialog = null;
                // Only a list shown on a SECONDARY tab leaves the screen on cancel; any other tab
                // type just loses its dialog and stays.
                if (discountListFragment.tabType == ButtonLevel.SECONDARY) {
                    discountListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public final void onConfirm() {
        switch (this.type) {
            case 0: {
                final NavigationActionCallback navigationActionCallback = (NavigationActionCallback)this.target;
                // The target here is a NavigationActionCallback, whose own target is the activity
                // that hosts the loading dialog.
                final Dialog dialog = DialogHelper.showLoadingDialog((NavigationBaseActivity)navigationActionCallback.target);
                // The loading dialog is handed to a CallbackAdapter with code 0 and this callback,
                // so the response handler can close it.
                ServiceFactory.getInstance().deleteAllNotifications().enqueue(new CallbackAdapter(this, 0, dialog));
                return;
            }
            // Code 1 does nothing on confirm.
            case 1: {
                break;
            }
            // Closes the loading dialog of the PaymentTabsAdapter that owns the target
            // CallbackAdapter.
            case 2: {
                ((PaymentTabsAdapter)((CallbackAdapter)this.target).owner).loadingDialog.dismiss();
                break;
            }
            case 3: {
                final DiscountListFragment discountListFragment = (DiscountListFragment)this.target;
                // Reloads the fragment's current feature first, then closes and clears its dialog.
                discountListFragment.loadFeature(discountListFragment.feature);
                final Dialog dialog2 = discountListFragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                discountListFragment.dialog = null;
                return;
            }
            case 4: {
                final CallbackAdapter callbackAdapter = (CallbackAdapter)this.target;
                // Reaches the LoyaltyContainerFragment through the adapter's first
                // ProgressDialogCallback, its fragmentHost target and that TabPagerAdapter's host,
                // then moves the pager to the page at index 2.
                final LoyaltyContainerFragment loyaltyContainerFragment = (LoyaltyContainerFragment)((TabPagerAdapter)((ProgressDialogCallback)callbackAdapter.first).fragmentHost.target).host;
                loyaltyContainerFragment.viewPager.setCurrentItem(2);
                // Fetches the pager's adapter again through the same cast chain.
                final PagerAdapter adapter = ((LoyaltyContainerFragment)((TabPagerAdapter)((ProgressDialogCallback)callbackAdapter.first).fragmentHost.target).host).viewPager.getAdapter();
                // tell the pager and the adapter's observers that the data changed
                adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                // Reloads the card list of the fragment held by the PaymentCardCallback.
                ManageCardFragment.fetchCards(((PaymentCardCallback)this.target).fragment);
                return;
            }
            case 6: {
                final RTWebViewFragment rtWebViewFragment = (RTWebViewFragment)this.target;
                final Dialog dialog = rtWebViewFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                rtWebViewFragment.dialog = null;
                // The host is cast to FragmentCallbacks so it can react to the web view closing; a
                // null host skips that step.
                final HiltActivityBase mCallback = rtWebViewFragment.host;
                if (mCallback != null) {
                    ((FragmentCallbacks)mCallback).onDismiss();
                }
                return;
            }
            default: {
                final StoreMapFragment storeMapFragment = (StoreMapFragment)this.target;
                // Any code outside 0 to 6 ends here and asks for fine location permission, with
                // request code 0, for the StoreMapFragment's activity.
                androidx.core.app.ActivityCompat.requestPermissions(storeMapFragment.requireActivity(), new String[] { "android.permission.ACCESS_FINE_LOCATION" }, 0);
                return;
            }
        }
    }
}
