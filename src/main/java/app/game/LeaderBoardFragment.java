package app.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.injection.BaseHiltFragment;
import app.network.ServiceHolder;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;

import databinding.ButtonItemBinding;

/**
 * The game's leaderboard: a paged list of players with the user's own row highlighted. Pages of
 * pageSize rows are loaded from offset as the list scrolls (PaginationScrollListener), each
 * response is merged by LeaderBoardCallback, and the find-spot button ("My position" unless the
 * game config names it) scrolls to the user's row.
 */
public final class LeaderBoardFragment extends BaseHiltFragment {

    public ButtonItemBinding binding;
    public ServiceHolder serviceHolder;

    public final LeaderBoardAdapter lAdapter = new LeaderBoardAdapter();
    /** The same adapter as lAdapter, under the name some callers use. */
    public final LeaderBoardAdapter adapter = lAdapter;

    public final int pageSize = 20;
    /** Index of the first row of the next page. */
    public int offset = 0;
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /** The position to scroll to once it is loaded; 0 when none. */
    public int pendingPosition = 0;
    public Dialog progressDialog;

    public LeaderBoardFragment() {
        super(19);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        binding = ButtonItemBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView list = (RecyclerView) binding.leaderBoardList;
        list.setLayoutManager(layoutManager);
        list.setAdapter(lAdapter);
        list.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        // Tapping the header scrolls back to the top of the list.
        binding.headerContainer.setOnClickListener(new ClickDispatcher(this, 2));
        // The button that finds the user's spot reads the game config's word (find_spot_button).
        AppVersion.AppConfig appConfig = PrefsStore.getAppConfig();
        if (appConfig != null && appConfig.getGame() != null && appConfig.getGame().getFindSpotButton() != null) {
            ((Button) binding.myPositionButton).setText(appConfig.getGame().getFindSpotButton());
        }
        progressDialog = DialogHelper.showLoadingDialog(requireContext());
        // A view made again (back from the game's page) loads the list again from its first row,
        // which replaces the rows kept in the adapter.
        offset = 0;
        isLastPage = false;
        loadLeaderBoard(pageSize, true);
    }

    /**
     * Requests the next limit rows from offset; scrollToUser also asks for the user's spot and
     * scrolls to it when the page arrives. Ignored while a request is running.
     */
    public void loadLeaderBoard(int limit, boolean scrollToUser) {
        if (isLoading || serviceHolder == null) {
            return;
        }
        isLoading = true;
        serviceHolder.getBackendApi()
                .getLeaderboard(offset, limit, scrollToUser ? 1 : 0)
                .enqueue(new LeaderBoardCallback(this, scrollToUser, limit));
    }

    /**
     * Loads in one request every row up to position (1-based), then scrolls to it.
     */
    public void loadUntilPosition(Integer position, boolean scrollToUser) {
        int loaded = offset;
        int missing = position - loaded;
        if (missing <= 0) {
            ((RecyclerView) binding.leaderBoardList).scrollToPosition(position - 1);
            return;
        }
        // Rounded up to whole pages so the paging after it stays aligned.
        int limit = ((missing + pageSize - 1) / pageSize) * pageSize;
        loadLeaderBoard(limit, scrollToUser);
    }
}
