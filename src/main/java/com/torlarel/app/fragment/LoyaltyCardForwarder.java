/*
 * Passes each LoyaltyCardListener callback on to the tabsAdapter of the target's host. The host is
 * cast to LoyaltyContainerFragment on every call, so a host of any other type throws
 * ClassCastException.
 */
package com.torlarel.app.fragment;

import app.dialogs.ButtonLevel;

import com.torlarel.app.model.LoyaltyUserCard;

public final class LoyaltyCardForwarder implements LoyaltyCardListener {
    public final TabPagerAdapter target;

    public LoyaltyCardForwarder(final TabPagerAdapter target) {
        this.target = target;
    }

    @Override
    public final void onConfigLoaded(final LoyaltyUserCard.Config config) {
        ((LoyaltyContainerFragment) this.target.host).tabsAdapter.onConfigLoaded(config);
    }

    @Override
    public final void onCancel() {
        ((LoyaltyContainerFragment) this.target.host).tabsAdapter.onCancel();
    }

    @Override
    public final void onResult(final ButtonLevel buttonLevel) {
        TabPagerAdapter target = this.target;
        // A result first hides the progress view, if present (4 is View.INVISIBLE), then forwards
        // the level.
        if (((LoyaltyContainerFragment) target.host).progressView != null) {
            ((LoyaltyContainerFragment) target.host).progressView.setVisibility(4);
        }
        ((LoyaltyContainerFragment) this.target.host).tabsAdapter.onResult(buttonLevel);
    }

    @Override
    public final void onPositionSelected(final int index) {
        ((LoyaltyContainerFragment) this.target.host).tabsAdapter.onPositionSelected(index);
    }
}
