/*
 * Swipe-to-refresh listener for two list screens, chosen by kind. For kind 0, fragment must be a
 * LoyaltyPointsFragment and payload its LoyaltyPointAdapter. For any other kind, fragment must be
 * a DiscountListFragment and payload a SwipeRefreshLayout. Otherwise the casts fail.
 */
package com.torlarel.app.fragment;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.carwash.ReceiptCallbackDispatcher;
import app.listing.LoyaltyPointAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final Fragment fragment;
    public final Object payload;
    public final int kind;

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                LoyaltyPointsFragment loyaltyPointsFragment = (LoyaltyPointsFragment) this.fragment;
                LoyaltyPointAdapter loyaltyPointAdapter = (LoyaltyPointAdapter) this.payload;
                // Reset before refreshing, because FeedRefreshCallback.load reads pageIndex, so
                // the refresh requests the first page.
                loyaltyPointsFragment.pageIndex = 0;
                loyaltyPointAdapter.refresh(false, new FeedRefreshCallback(loyaltyPointsFragment));
                return;
            default:
                DiscountListFragment discountListFragment = (DiscountListFragment) this.fragment;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.payload;
                StoreFilter storeFilter = discountListFragment.listener;
                // The swipe layout is passed to the dispatcher, so it can handle the refresh
                // indicator when loading finishes.
                discountListFragment.adapter.refresh(false, new ReceiptCallbackDispatcher(swipeRefreshLayout, 24));
                return;
        }
    }

    public RefreshListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
