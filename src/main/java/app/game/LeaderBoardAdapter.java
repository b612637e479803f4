/*
 * Holds the rows of a paginated leaderboard list. When more pages exist, the last entry in items
 * is a placeholder that is drawn as a loading row. LeaderBoardCallback edits items, hasMore and
 * userPosition directly and sends the notify calls itself. userPosition is copied into each holder
 * when the holder is created. A holder created before the callback sets userPosition therefore
 * keeps -1 and highlights no row.
 */
package app.game;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.Helpers;
import app.dialogs.AppConfig;
import app.listing.LoadingViewHolder;
import kotlin.text.StringsKt;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.LeaderBoardItem;

import java.util.ArrayList;

public final class LeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int VIEW_TYPE_LOADING;

    public final int VIEW_TYPE_ITEM;
    /**
     * True only while the last entry of items is the placeholder row added by the callback.
     */
    public boolean hasMore;

    public final ArrayList items = new ArrayList();
    /**
     * The current user's leaderboard position. It stays -1 until a response supplies it.
     */
    public int userPosition = -1;

    public LeaderBoardAdapter() {
        VIEW_TYPE_ITEM = 1;
        VIEW_TYPE_LOADING = 2;
    }

    /**
     * Only the last index can be a loading row. For example, 21 items with hasMore set makes index
     * 20 a loading row and indices 0 to 19 normal rows.
     */
    @Override public int getItemViewType(int position) {
        return position == items.size() - 1 && hasMore ?
                VIEW_TYPE_LOADING :
                VIEW_TYPE_ITEM;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            if (viewType == VIEW_TYPE_ITEM) {
                final LeaderBoardViewHolder myHolder = (LeaderBoardViewHolder) holder;
                final LeaderBoardItem item = (LeaderBoardItem) items.get(position);
                if (item != null) {
                    myHolder.itemNumberView.setText(item.getPosition());
                    myHolder.contentView.setText(item.getTitle());
                    myHolder.pointsView.setText(item.getPoints());

                    // Highlights the row that belongs to the current user
                    if (StringsKt.equals(item.getPosition(), String.valueOf(myHolder.position), false)) {
                        // When the holder has no background drawable, binding ends here with no
                        // stroke change.
                        if (myHolder.background == null)
                            return;
                        myHolder.background.setStroke(2, Color.parseColor(AppConfig.primaryColor));
                    } else {
                        if (myHolder.background == null)
                            return;
                        // Non-matching rows are reset to white so that a recycled holder does not
                        // keep an earlier highlight.
                        myHolder.background.setStroke(2, Color.WHITE);
                    }
                }
            } else if (viewType == VIEW_TYPE_LOADING) {
                // A loading row shows fixed text set at creation, so there is nothing to bind
                // here.
                LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            }
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View v = Helpers.inflateView(parent, R.layout.li_paginated_recycler_view_loading, parent, false);
            LoadingViewHolder loadingHolder = new LoadingViewHolder(v);
            TextView tv = loadingHolder.loadingText;
            if (tv != null)
                tv.setText("Loading");
            return loadingHolder;
        }

        // Item rows and any unrecognised type both inflate the leaderboard row layout and capture
        // the current userPosition.
        if (viewType == VIEW_TYPE_ITEM)
        {  View v = Helpers.inflateView(parent, R.layout.item_leader_board, parent, false);
            holder = new LeaderBoardViewHolder(v, userPosition);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View loadingView = Helpers.inflateView(parent, R.layout.li_paginated_recycler_view_loading, parent, false);
            LoadingViewHolder loadingHolder = new LoadingViewHolder(loadingView);
            TextView tv = loadingHolder.loadingText;
            if (tv != null)
                tv.setText("Loading");
            return loadingHolder;
        } else {
           View v = Helpers.inflateView(parent, R.layout.item_leader_board, parent, false);
            holder = new LeaderBoardViewHolder(v, userPosition);
        }

        return holder;
    }
}
