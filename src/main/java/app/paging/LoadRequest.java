package app.paging;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.listing.LoadingAdapter;

/**
 * One page request of a {@link LoadingAdapter}: when the page arrives, the loading row (item type
 * -1) is taken away, the page's items are appended, paging stops once a page comes back empty or
 * fails, and the refresh listener (the pull-to-refresh of the screen, if any) is told that the
 * load is over.
 */
public final class LoadRequest implements PageLoadCallback {

    public final LoadingAdapter adapter;
    public final boolean showLoading;
    public final SwipeRefreshLayout.OnRefreshListener listener;

    public LoadRequest(LoadingAdapter adapter, boolean showLoading, SwipeRefreshLayout.OnRefreshListener listener) {
        this.adapter = adapter;
        this.showLoading = showLoading;
        this.listener = listener;
    }

    @Override
    public void onLoaded(List items) {
        LoadingAdapter adapter = this.adapter;
        synchronized (adapter) {
            if (this.showLoading) {
                int loadingRow = adapter.itemTypes.lastIndexOf(-1);
                if (loadingRow != -1) {
                    adapter.itemTypes.remove(loadingRow);
                    adapter.items.remove(loadingRow);
                }
            }
            if (items == null || items.isEmpty()) {
                adapter.hasMore = false;
            } else {
                for (Object item : items) {
                    adapter.addItem(LoadingAdapter.DEFAULT_TYPE, item);
                }
            }
            adapter.isLoading = false;
        }
        adapter.notifyDataSetChanged();
        if (this.listener != null) {
            this.listener.onRefresh();
        }
    }
}
