/*
 * PageLoader for the tabs of a TabPagerAdapter. Mode 0 requests loyalty cards and any other mode
 * requests loyalty rewards. Both enqueue an asynchronous Retrofit call whose CardsLoadCallback2
 * carries the adapter, the request and a mode of 0 or 1, so the callback can tell which list
 * arrived.
 */
package com.torlarel.app.fragment;

import app.listing.PageLoader;
import app.paging.LoadRequest;
import app.api.ServiceFactory;

public final class ResultHandler implements PageLoader {
    public final TabPagerAdapter fragment;
    public final int mode;

    public ResultHandler(TabPagerAdapter tabPagerAdapter, int mode) {
        this.mode = mode;
        this.fragment = tabPagerAdapter;
    }

    @Override // app.listing.PageLoader
    public final void load(LoadRequest listener) {
        int mode = this.mode;
        TabPagerAdapter tabPagerAdapter = this.fragment;
        // Both branches first cast the adapter's host to LoyaltyContainerFragment. Any other host
        // throws ClassCastException before a request is sent.
        switch (mode) {
            case 0:
                ((LoyaltyContainerFragment) tabPagerAdapter.host).loyaltyTracker.getClass();
                // enqueue returns at once, and the cards only reach the request through the
                // callback later.
                ServiceFactory.getInstance().getLoyaltyCards().enqueue(new CardsLoadCallback2(tabPagerAdapter, listener, 0));
                return;
            default:
                ((LoyaltyContainerFragment) tabPagerAdapter.host).loyaltyTracker.getClass();
                ServiceFactory.getInstance().getLoyaltyRewards().enqueue(new CardsLoadCallback2(tabPagerAdapter, listener, 1));
                return;
        }
    }
}
