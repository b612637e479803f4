/*
 * Routes clicks on the offer details screen to its presenter, by the action given at construction:
 * 0 shows the current store's details, 1 opens the offer by its id, and any other value shows the
 * loading spinner and toggles whether the offer is added.
 */
package com.torlarel.app.fragment;

import android.view.View;
import android.widget.ProgressBar;

import app.dialogs.AppConfig;

public final class OfferClickListener implements View.OnClickListener {
    public final int action;
    public final OfferDetailsFragment fragment;

    public OfferClickListener(OfferDetailsFragment optfragment, int optaction) {
        this.action = optaction;
        this.fragment = optfragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                this.fragment.presenter.showStoreDetails(AppConfig.storeData);
                return;
            case 1:
                this.fragment.presenter.openOffer(this.fragment.offer.id);
                return;
            default:
                ((ProgressBar) this.fragment.binding.loading).setVisibility(View.VISIBLE);
                // Passes the opposite of the current interactive_set, so true is sent as false and
                // false as true.
                this.fragment.presenter.updateDiscountInteractive(this.fragment.offer, !this.fragment.offer.discountData.settings.interactive_set);
                return;
        }
    }

}
