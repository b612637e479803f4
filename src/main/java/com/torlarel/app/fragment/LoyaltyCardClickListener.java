/*
 * Handles clicks on the loyalty card modal, choosing an action by the integer given at
 * construction and reading the shared fragment's config, userCard and host fields. Action 0 dials
 * the support number, 1 opens a logout confirmation sheet, 2 and 3 pass the user card's config to
 * the host, 4 selects a host position from the offers' page id, and any other value presses back
 * on the activity.
 */
package com.torlarel.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.carwash.FragmentRequest;
import com.torlarel.app.model.LoyaltyConfig;

public final class LoyaltyCardClickListener implements View.OnClickListener {
    /**
     * Fixed per listener, so one fragment can hold several listeners, each bound to a different
     * action.
     */
    public final int action;
    public final LoyaltyCardModalFragment fragment;

    public LoyaltyCardClickListener(LoyaltyCardModalFragment optfragment, int optaction) {
        this.action = optaction;
        this.fragment = optfragment;
    }

    @Override
    public final void onClick(View view) {
        LoginBottomSheet logoutDialog;
        switch(this.action) {
            case 0:
                LoyaltyConfig supportConfig = fragment.config;
                // Builds a tel: URI for a DIAL intent, which opens the dialer with the number
                // filled in rather than placing the call; with no config the number passed is
                // null.
                fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", supportConfig != null ? supportConfig.getSupportPhone() : null, null)));
                return;
            case 1:
                // Each of the four texts falls back to null when config is missing; the
                // FragmentRequest wraps this fragment with the value 2.
                logoutDialog = new LoginBottomSheet(fragment.config != null ? fragment.config.getLogoutSubject() : null, fragment.config != null ? fragment.config.getLogoutBody() : null, fragment.config != null ? fragment.config.getLogoutButtonConfirm() : null, fragment.config != null ? fragment.config.getLogoutButtonCancel() : null, new FragmentRequest(2, fragment));
                // Shown through the child fragment manager, so the sheet belongs to this fragment
                // rather than to the activity.
                logoutDialog.show(fragment.getChildFragmentManager(), logoutDialog.getTag());
                return;
            case 2:
                if(fragment.host != null) {
                    fragment.host.onConfigLoaded(fragment.userCard != null ? fragment.userCard.getConfig() : null);
                    return;
                }
                return;
            case 3:
                if(fragment.host != null) {
                    fragment.host.onConfigLoaded(fragment.userCard != null ? fragment.userCard.getConfig() : null);
                    return;
                }
                return;
            case 4:
                // Every link of the chain is checked because any may be null; if one is, the click
                // does nothing.
                if(fragment.userCard != null && fragment.userCard.getOffers() != null && fragment.userCard.getOffers().getPageId() != null) {
                    // A page id of "3" gives onPositionSelected(3); parseInt throws
                    // NumberFormatException when the id is not a decimal integer, and nothing here
                    // catches it.
                    int page = Integer.parseInt(fragment.userCard.getOffers().getPageId());
                    if(fragment.host != null) {
                        fragment.host.onPositionSelected(page);
                    }
                }

                return;
            default:
                // getActivity() is null once the fragment is detached, in which case the click
                // does nothing.
                ComponentActivity activity = fragment.getActivity();
                if(activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }

}
