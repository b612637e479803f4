package com.torlarel.app.fragment;

import app.api.ServiceFactory;
import com.torlarel.app.activity.CallbackAdapter;
import loading.LoadCallback;
import lombok.RequiredArgsConstructor;
import app.listing.PageLoader;
import paging.RefreshCompleteListener;

@RequiredArgsConstructor
public final class FeedRefreshCallback implements PageLoader, RefreshCompleteListener {

    public final LoyaltyPointsFragment fragment;

    @Override
    public void load(final LoadCallback callback) {
        // Requests 20 items for the fragment's current pageIndex.
        ServiceFactory.getService().getLoyaltyActivity(20, fragment.pageIndex).enqueue(new CallbackAdapter(fragment, 9, callback));
    }

    @Override
    public void onRefresh() {
        // Hides the swipe-refresh spinner.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
