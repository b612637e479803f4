/*
 * Page loader and refresh listener for LoyaltyPointsFragment. load requests 20 loyalty activity
 * entries at the fragment's current pageIndex and passes the reply to CallbackAdapter with the
 * load request. onRefresh only hides the refresh spinner.
 */
package com.torlarel.app.fragment;

import app.api.ServiceFactory;
import com.torlarel.app.activity.CallbackAdapter;
import app.paging.LoadRequest;
import lombok.RequiredArgsConstructor;
import app.listing.PageLoader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@RequiredArgsConstructor
public final class FeedRefreshCallback implements PageLoader, SwipeRefreshLayout.OnRefreshListener {

    public final LoyaltyPointsFragment fragment;

    @Override
    public void load(final LoadRequest callback) {
        // pageIndex is read when the call is made, so callers reset or advance it before calling
        // load.
        ServiceFactory.getService().getLoyaltyActivity(20, fragment.pageIndex).enqueue(new CallbackAdapter(fragment, 9, callback));
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
