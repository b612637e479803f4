/*
 * Adds spacing to grid cells of the discounts feed by setting each child's own padding, while
 * outRect keeps whatever super sets. Only items whose adapter view type is 8, 7, 100, 101 or 23
 * are changed. The column count comes from the span size lookup of the shared GridLayoutManager.
 * Row flags, read from the tab adapter's current list, choose between full-bleed padding and
 * column padding.
 */
package app.discount.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class DiscountsItemDecoration extends RecyclerView.ItemDecoration {

    public final GridLayoutManager layoutManager;
    public final TabContainerViewHolder holder;

    public DiscountsItemDecoration(GridLayoutManager gridLayoutManager, TabContainerViewHolder holder) {
        this.layoutManager = gridLayoutManager;
        this.holder = holder;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        AppUtils.requireNonNullParameter(rect, "outRect");
        AppUtils.requireNonNullParameter(view, "view");
        AppUtils.requireNonNullParameter(recyclerView, "parent");
        AppUtils.requireNonNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildViewHolder(view).getBindingAdapterPosition();
        // A position of -1 means the view is not bound to an adapter item, so no spacing is
        // computed.
        if (recyclerView.getAdapter() == null || position == -1) {
            return;
        }
        // Only these feed view types get grid spacing.
        RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
        if (!(adapter1 != null && adapter1.getItemViewType(position) == 8)) {
            RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
            if (!(adapter2 != null && adapter2.getItemViewType(position) == 7)) {
                RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                if (!(adapter3 != null && adapter3.getItemViewType(position) == 100)) {
                    RecyclerView.Adapter adapter4 = recyclerView.getAdapter();
                    if (!(adapter4 != null && adapter4.getItemViewType(position) == 101)) {
                        RecyclerView.Adapter adapter5 = recyclerView.getAdapter();
                        if (!(adapter5 != null && adapter5.getItemViewType(position) == 23)) {
                            return;
                        }
                    }
                }
            }
        }
        GridLayoutManager gridLayoutManager = this.layoutManager;
        // The grid has six spans, so a span size of 2 gives 3 columns and a span size of 3 gives 2
        // columns.
        int columns = 6 / gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
        int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, gridLayoutManager.getSpanCount());
        // The binding position is used to index the same list that the span lookup reads. A null
        // item counts as not full-bleed.
        DiscountsFeedResponse.FeedItem rowItem = (DiscountsFeedResponse.FeedItem) this.holder.tabAdapter.getCurrentList().get(position);
        View rowView = this.holder.itemView;
        int padding16dp = (int) rowView.getResources().getDimension(R.dimen.padding_16dp);
        int padding12dp = (int) rowView.getResources().getDimension(R.dimen.padding_12dp);
        DiscountsFeedResponse.Row row;
        boolean fullBleed;
        if (rowItem != null && (row = rowItem.row) != null) {
            fullBleed = AppUtils.equalsNullable(row.fullBleed, Boolean.TRUE);
        } else {
            fullBleed = false;
        }
        if (fullBleed) {
            DiscountsFeedResponse.Row topRow = rowItem.row;
            // Full-bleed rows get no side padding. Top and bottom each get half of padding_16dp
            // only when their flag is exactly TRUE; a null flag counts as false.
            int topPadding = (topRow != null ? AppUtils.equalsNullable(topRow.fullBleedTopPadding, Boolean.TRUE) : false) ? padding16dp / 2 : 0;
            DiscountsFeedResponse.Row bottomRow = rowItem.row;
            view.setPadding(0, topPadding, 0,
                    (bottomRow != null ? AppUtils.equalsNullable(bottomRow.fullBleedBottomPadding, Boolean.TRUE) : false) ? padding16dp / 2 : 0);
            return;
        }
        int halfPadding = padding16dp / 2;
        // With three columns, span indices 0, 2 and 4 give columns 0, 2 and 1. The first cell gets
        // left 0 and right half of padding_16dp. The middle cell gets padding_12dp on both sides.
        // The last cell gets half of padding_16dp on both sides.
        if (columns > 1) {
            int column = spanIndex % columns;
            if (column == 1) {
                padding12dp = halfPadding;
            } else if (spanIndex != 0 && column != 1) {
                halfPadding = padding12dp;
            } else {
                padding12dp = 0;
            }
            view.setPadding(padding12dp, 0, halfPadding, 0);
        } else {
            // A single-column row gets top padding only and keeps its existing bottom padding.
            view.setPadding(0, halfPadding, 0, view.getPaddingBottom());
        }
    }
}
