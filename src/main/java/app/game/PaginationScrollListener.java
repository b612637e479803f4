/*
 * Loads the next page of a list when the user scrolls near its end. The constructor fixes one of
 * two modes: the leaderboard fragment or the inbox fragment. Each mode asks for more only when it
 * is not already loading, the end of the list is visible, the user scrolled down and the list
 * holds at least one full page. The leaderboard mode also marks its header selected whenever the
 * list is scrolled away from the top.
 */
package app.game;

import android.widget.LinearLayout;

import timber.log.Timber;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.inbox.InboxFragment;
import inbox.InboxLoadAction;
import app.injection.BaseHiltFragment;
import androidx.lifecycle.ViewModelKt;

import com.torlarel.app.inbox.InboxViewModel;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public final BaseHiltFragment fragment;
    /**
     * 0 for the leaderboard constructor and 1 for the inbox constructor. It decides how fragment
     * is cast in onScrolled.
     */
    public final int mode;

    public PaginationScrollListener(LinearLayoutManager layoutManager, InboxFragment fragment) {
        mode = 1;
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {

            case 0: {
                // Content scrolling event
                final LeaderBoardFragment fragment = (LeaderBoardFragment) this.fragment;
                ((LinearLayout) fragment.binding.headerContainer).setSelected(((RecyclerView) fragment.binding.leaderBoardList).canScrollVertically(-1));
                // Table rows are loaded progressively
                final int visibleCount = layoutManager.getChildCount();
                final int totalCount = layoutManager.getItemCount();
                final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Ask for the next page once the end of the list is visible
                if (!fragment.isLoading && !fragment.isLastPage && firstVisibleItemPosition + visibleCount >= totalCount) {
                    final int rows = fragment.lAdapter.getItemCount();
                    final int PAGE_SIZE = fragment.pageSize;
                    // rows includes a trailing footer if one is present. Requiring dy > 0 ignores
                    // layout passes and upward scrolls.
                    if (rows >= PAGE_SIZE && dy > 0) {
                        fragment.loadLeaderBoard(PAGE_SIZE, false);
                    }
                }
                return;
            }

            default: {
                int x = layoutManager.getItemCount();
                int y = layoutManager.getChildCount();
                int z = layoutManager.findFirstVisibleItemPosition();
                InboxFragment fragment2 = (InboxFragment) this.fragment;
                // Only an explicit FALSE allows loading, so a null value also blocks a new
                // request.
                boolean b = Boolean.FALSE.equals(fragment2.getViewModel().inbox.getValue());
                if (b && y + z >= x) {
                    ListAdapter inboxAdapter = fragment2.adapter;
                    if (inboxAdapter.getItemCount() >= 10 && dy > 0) {
                        Timber.d("loading more inbox items", new Object[0]);
                        InboxViewModel model = fragment2.getViewModel();
                        // The flag is set to TRUE before the coroutine starts, so scroll events
                        // during the load fail the check above and do not start a second load.
                        model.inboxMutable.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InboxLoadAction(model, 10, null));
                    }
                }
                return;
            }
        }
    }

    public PaginationScrollListener(LeaderBoardFragment fragment, LinearLayoutManager layoutManager) {
        mode = 0;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

}
