/*
 * Implements toolbar button actions for several screens, with the type code saying what the target
 * is: 0 means a NavigationBaseActivity, 1 a DiscountListFragment, and, in the filter and back
 * handlers, other codes a StoreMapFragment. Each handler acts only for the codes it supports and
 * returns for the rest. Delete-account builds a URL from a base and a stored route, then posts to
 * it behind a loading dialog. Delete-notifications shows a confirm dialog whose
 * DialogActionCallback (code 0) reaches the activity back through this object's target.
 */
package com.torlarel.app.activity;

import android.app.Dialog;

import app.api.ServiceFactory;
import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.ShareFragment;
import com.torlarel.app.model.DiscountData;
import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;
import app.dialogs.TransitionType;
import app.discount.ui.DiscountListFragment;
import app.navigation.ToolbarActions;
import app.store.StoreMapFragment;

import java.util.HashMap;

public final class NavigationActionCallback implements ToolbarActions
{
    public final int type;
    public final Object target;

    public NavigationActionCallback(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onFilterClick() {
        // Code 1 ignores filter clicks; codes other than 0 and 1 open the filters through the
        // store map fragment's activity.
        int type = this.type;
        if (type == 1) {
            return;
        }
        if (type != 0) {
            ((NavigationBaseActivity) ((StoreMapFragment)this.target).requireActivity()).navigateToScreen(ScreenId.STORE_FILTERS);
            return;
        }
        ((NavigationBaseActivity)this.target).navigateToScreen(ScreenId.STORE_FILTERS);
    }
    
    @Override
    public final void onDeleteAccountClick() {
        switch (this.type) {
            default: {
                return;
            }
            case 0: {
                final StringBuilder sb = new StringBuilder();
                // The base comes from the backend.url system property, or from a built-in default
                // when that property is unset.
                sb.append(System.getProperty("backend.url", "https://api.app.shops.example/v2/"));
                // The base without its final slash; the backend.url setting replaces the base.
                final String string = kotlin.text.StringsKt.removeSuffix(sb.toString(), "/");
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(string);
                // The route is read from preferences under delete_account_route, with an empty
                // default, and appended directly. For example, base "x/" and route "/del" give
                // "x/del", while a missing route leaves just "x".
                sb2.append(PrefsStore.prefs.getString("delete_account_route", ""));
                final String string2 = sb2.toString();
                final NavigationBaseActivity navigationBaseActivity = (NavigationBaseActivity)this.target;
                final Dialog dialog = DialogHelper.showLoadingDialog(navigationBaseActivity);
                // The loading dialog goes to a CallbackAdapter with code 1, so the response
                // handler can close it.
                final CallbackAdapter callback = new CallbackAdapter(this, 1, dialog);
                // An empty map is passed along with the URL.
                ServiceFactory.getInstance().postModalRx(string2, new HashMap<>()).enqueue(callback);
                return;
            }
        }
    }
    
    @Override
    public final void onInboxClick() {
        switch (this.type) {
            default: {
                return;
            }
            case 1: {
                final DiscountListFragment discountListFragment = (DiscountListFragment) this.target;
                // The fragment may be detached from its activity, so the activity is checked for
                // null before the cast.
                if (discountListFragment.getActivity() != null) {
                    final NavigationBaseActivity navigationBaseActivity = (NavigationBaseActivity)discountListFragment.getActivity();
                    if (navigationBaseActivity != null) {
                        navigationBaseActivity.navigateToScreen(ScreenId.INBOX);
                    }
                }
                break;
            }
            case 0: {
                ((NavigationBaseActivity)this.target).navigateToScreen(ScreenId.INBOX);
            }
        }
    }
    
    @Override
    public final void onDeleteNotificationsClick() {
        final int type = this.type;
        if (type != 0) {
            return;
        }
        // Only code 0 shows the dialog; the dialog callback gets this object so it can reach the
        // activity through target.
        DialogHelper.showDeleteNotifDialog(true, (NavigationBaseActivity) this.target, new DialogActionCallback(this, 0));
    }
    
    @Override
    public final void onBackClick() {
        // Code 1 ignores back; code 0 calls the activity's onBackPressed directly, and other codes
        // go through the store map activity's back dispatcher.
        int type = this.type;
        if (type == 1) {
            return;
        }
        if (type != 0) {
            ((StoreMapFragment)this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        ((NavigationBaseActivity)this.target).onBackPressed();
    }
    
    @Override
    public final void onShareClick() {
        switch (this.type) {
            default: {
                return;
            }
            case 0: {
                final NavigationBaseActivity navigationBaseActivity = (NavigationBaseActivity)this.target;
                final String string = navigationBaseActivity.getResources().getString(R.string.share_discount_title);
                // The share screen gets a ToolbarUpdater bound to the same activity.
                final ToolbarUpdater formFragment = new ToolbarUpdater(navigationBaseActivity);
                // The discount currently held by the activity is what gets shared; the share
                // screen slides up in the secondary area with a SECONDARY button level.
                final DiscountData discountData = navigationBaseActivity.discountData;
                final ButtonLevel secondary = ButtonLevel.SECONDARY;
                navigationBaseActivity.showInSecondary(new ShareFragment(string, formFragment, discountData, secondary), "share_fragment", TransitionType.SlideUp);
            }
        }
    }
}
