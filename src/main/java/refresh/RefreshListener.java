package refresh;

/**
 * Told when a refresh finished or was asked for; the same call as SwipeRefreshLayout's refresh
 * listener, so one serves where the other is asked for.
 */
public interface RefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    void onRefresh();
}
