/*
 * One click handler shared by several LoyaltyCardFragment views, where the action code given at
 * construction picks the behaviour: 0 dials the configured support number, 1 cancels through the
 * parent listener, 2 shows a logout confirmation sheet, 3 and 4 both pass the user card's config
 * to the parent listener, and any other code selects the offers page. Every branch reads the
 * fragment's config, user card and parent listener at click time, so values set after the listener
 * is attached are used.
 */
package com.torlarel.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.carwash.FragmentRequest;

import com.torlarel.app.model.LoyaltyConfig;
import com.torlarel.app.model.LoyaltyUserCard;

public final class LoyaltyClickListener implements View.OnClickListener {
    public final int action;
    public final LoyaltyCardFragment host;

    public LoyaltyClickListener(LoyaltyCardFragment host, int i) {
        this.action = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoyaltyCardFragment fragment = this.host;
        switch (i) {
            case 0:
                LoyaltyConfig loyaltyConfig = fragment.config;
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call; with no config loaded, a null number goes into the tel Uri.
                fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", loyaltyConfig != null ? loyaltyConfig.getSupportPhone() : null, null)));
                return;
            case 1:
                LoyaltyCardListener containerViewModel = fragment.parentViewModel;
                if (containerViewModel != null) {
                    containerViewModel.onCancel();
                    return;
                }
                return;
            case 2:
                LoyaltyConfig loyaltyConfig2 = fragment.config;
                String logoutSubject = loyaltyConfig2 != null ? loyaltyConfig2.getLogoutSubject() : null;
                LoyaltyConfig loyaltyConfig3 = fragment.config;
                String logoutBody = loyaltyConfig3 != null ? loyaltyConfig3.getLogoutBody() : null;
                LoyaltyConfig loyaltyConfig4 = fragment.config;
                String logoutButtonConfirm = loyaltyConfig4 != null ? loyaltyConfig4.getLogoutButtonConfirm() : null;
                LoyaltyConfig loyaltyConfig5 = fragment.config;
                // Subject, body, confirm and cancel texts all come from the config and are each
                // null when no config is loaded; the FragmentRequest is built around this
                // fragment.
                LoginBottomSheet sheet = new LoginBottomSheet(logoutSubject, logoutBody, logoutButtonConfirm, loyaltyConfig5 != null ? loyaltyConfig5.getLogoutButtonCancel() : null, new FragmentRequest(1, fragment));
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return;
            case 3:
                LoyaltyCardListener containerViewModel2 = fragment.parentViewModel;
                if (containerViewModel2 != null) {
                    LoyaltyUserCard loyaltyUserCard = fragment.userCard;
                    containerViewModel2.onConfigLoaded(loyaltyUserCard != null ? loyaltyUserCard.getConfig() : null);
                    return;
                }
                return;
            case 4:
                LoyaltyCardListener containerViewModel3 = fragment.parentViewModel;
                if (containerViewModel3 != null) {
                    LoyaltyUserCard loyaltyUserCard2 = fragment.userCard;
                    containerViewModel3.onConfigLoaded(loyaltyUserCard2 != null ? loyaltyUserCard2.getConfig() : null);
                    return;
                }
                return;
            default:
                LoyaltyUserCard loyaltyUserCard3 = fragment.userCard;
                if (loyaltyUserCard3 != null) {
                    LoyaltyUserCard.Offers offers = loyaltyUserCard3.getOffers();
                    if (offers != null) {
                        String pageId = offers.getPageId();
                        if (pageId != null) {
                            // The page id is held as a string, so "3" selects position 3, while a
                            // non-numeric id makes Integer.parseInt throw NumberFormatException
                            // inside the click. A missing user card, offers object or page id ends
                            // the click with nothing done.
                            int parseInt = Integer.parseInt(pageId);
                            LoyaltyCardListener containerViewModel4 = fragment.parentViewModel;
                            if (containerViewModel4 != null) {
                                containerViewModel4.onPositionSelected(parseInt);
                            }
                        }
                    }
                }
                return;
        }
    }
}
