/*
 * Receives the result of one leaderboard page request and merges it into the fragment's adapter.
 * Before reading the result it removes any loading footer and clears the fragment's loading flag.
 * A successful response goes further only while the fragment is still added: it sets the header
 * text and user position, adds the rows, adds a new footer or marks the last page, can scroll to
 * the user, and advances the offset. The progress dialog is cancelled on success, error and
 * network failure alike.
 */
package app.game;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.LeaderBoard;
import com.torlarel.app.model.LeaderBoardData;
import com.torlarel.app.model.LeaderBoardItem;

import java.util.List;

public final class LeaderBoardCallback implements Callback {

    public final LeaderBoardFragment fragment;
    public final boolean scrollToUser;
    /**
     * Added to fragment.offset after each successful response, whether or not it contained rows.
     */
    public final int offsetStep;

    public LeaderBoardCallback(LeaderBoardFragment leaderBoardFragment, boolean b, int i) {
        fragment=leaderBoardFragment;
        scrollToUser=b;
        offsetStep=i;
    }

    @Override public final void onResponse(Call call, Response response) {
        // Removes the loading footer before new rows arrive
        if (fragment.lAdapter.getItemCount() > 0) {
            boolean hadFooter = fragment.lAdapter.hasMore;
            fragment.lAdapter.hasMore = false;
            // The index is taken before removal because the footer is always the last entry.
            int lastItem = fragment.lAdapter.items.size() - 1;
            if (hadFooter) {
                fragment.lAdapter.items.remove(lastItem);
                fragment.lAdapter.notifyItemRangeRemoved(lastItem, 1);
            }
        }

        fragment.isLoading = false;
        if (response.isSuccessful() && fragment.isAdded()) {
            List<LeaderBoardItem> items = null;
            LeaderBoardData boardData = (LeaderBoardData) response.body();
            LeaderBoard data = null;
            if (boardData != null)
                data = boardData.getData();
            if (data != null)
                items = data.getLeaderboard();
            TextView textView = (TextView) fragment.binding.headerText;
            String header = data != null ? data.getHeader() : null;
            textView.setText(header);

            Integer userPos = null;
            String userPosition = data != null ? data.getUser_position() : null;
            // The position arrives as text. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            if (userPosition != null)
                userPos = Integer.parseInt(userPosition);


            LeaderBoardAdapter adapter=fragment.lAdapter;

            if (userPos != null)
                adapter.userPosition = userPos;

            if (items != null) {
                // An offset of 0 marks a first load or refresh, so existing rows are replaced.
                // After clear, prevSize is 0.
                if (fragment.offset == 0) {
                    adapter.items.clear();
                    int prevSize = adapter.items.size();
                    adapter.items.addAll(items);
                    adapter.notifyItemRangeInserted(prevSize, items.size());
                    adapter.notifyDataSetChanged();
                } else {
                    int prevSize = adapter.items.size();
                    adapter.items.addAll(items);
                    adapter.notifyItemRangeInserted(prevSize, items.size());
                }

                // A full page suggests more rows may follow. With pageSize 20, a page of 20 rows
                // adds a footer, while a page of 12 sets isLastPage and stops paging.
                if (items.size() >= fragment.pageSize) {
                    adapter.hasMore = true;
                    adapter.items.add(new LeaderBoardItem());
                    adapter.notifyItemRangeInserted(adapter.items.size() - 1, 1);
                } else {
                    fragment.isLastPage = true;
                }

                // The position is used as a 1-based rank, so position 5 scrolls to adapter index
                // 4.
                if (scrollToUser ) {
                    if (userPos != null) {
                        ((RecyclerView) fragment.binding.leaderBoardList).scrollToPosition(userPos - 1);
                    }
                }
            }

            // The offset moves on even when the body had no rows. The button receives the parsed
            // position, which may be null.
            fragment.offset += offsetStep;
            ((Button) fragment.binding.myPositionButton).setOnClickListener(new MultiActionClickListener(fragment, 2, userPos));
        }

        Dialog dialog = fragment.progressDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Clearing the flag lets the next scroll retry. The offset is not changed, so the retry
        // asks for the same page.
        fragment.isLoading = false;
        Dialog dialog = fragment.progressDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
