/*
 * Spaces the cells of the six-span discount grid by setting each item view's own padding; the
 * offsets rect keeps whatever super sets. Only items of view types 8, 7, 100, 101 and 23 are
 * touched. A row marked fullBleed gets no side padding and optional half spacing above and below.
 * Other items get half spacing on top and side padding chosen from their column, using the span
 * size from the layout manager's lookup and the feed item at the same position in the fragment's
 * adapter.
 */
package app.discount.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class DiscountItemDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager layoutManager;
    public final DiscountListFragment fragment;
    public final int spacing;
    public final int sideSpacing;

    public DiscountItemDecoration(GridLayoutManager gridLayoutManager, DiscountListFragment discountListFragment, int spacing, int sideSpacing) {
        this.layoutManager = gridLayoutManager;
        this.fragment = discountListFragment;
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        boolean topPadding;
        boolean bottomPadding;
        AppUtils.requireNonNullParameter(rect, "outRect");
        AppUtils.requireNonNullParameter(view, "view");
        AppUtils.requireNonNullParameter(recyclerView, "parent");
        AppUtils.requireNonNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Holders not bound to an adapter position report -1 and are left alone.
        int position = recyclerView.getChildViewHolder(view).getBindingAdapterPosition();
        if (recyclerView.getAdapter() != null && position != -1) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Only these view types get grid spacing.
            if ((adapter != null && adapter.getItemViewType(position) == 8) || ((adapter != null && adapter.getItemViewType(position) == 7) || ((adapter != null && adapter.getItemViewType(position) == 100) || ((adapter != null && adapter.getItemViewType(position) == 101) || (adapter != null && adapter.getItemViewType(position) == 23))))) {
                // The lookup returns 6 / columns, so this recovers the column count: span size 2
                // gives 3 items per row, span size 6 gives 1.
                int itemsPerRow = 6 / this.layoutManager.getSpanSizeLookup().getSpanSize(position);
                GridLayoutManager gridLayoutManager = this.layoutManager;
                int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, gridLayoutManager.getSpanCount());
                // The adapter list and the lookup must share positions; a null mAdapter throws
                // below.
                ListAdapter listAdapter = this.fragment.mAdapter;
                if (listAdapter != null) {
                    DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) listAdapter.getCurrentList().get(position);
                    DiscountsFeedResponse.Row row = feedItem != null ? feedItem.row : null;
                    boolean fullBleed;
                    // A missing row counts as not full bleed.
                    if (row != null) {
                        fullBleed = AppUtils.equalsNullable(row.fullBleed, Boolean.TRUE);
                    } else {
                        fullBleed = false;
                    }
                    if (fullBleed) {
                        DiscountsFeedResponse.Row row2 = feedItem.row;
                        if (row2 != null) {
                            topPadding = AppUtils.equalsNullable(row2.fullBleedTopPadding, Boolean.TRUE);
                        } else {
                            topPadding = false;
                        }
                        int top = topPadding ? this.spacing / 2 : 0;
                        DiscountsFeedResponse.Row row3 = feedItem.row;
                        if (row3 != null) {
                            bottomPadding = AppUtils.equalsNullable(row3.fullBleedBottomPadding, Boolean.TRUE);
                        } else {
                            bottomPadding = false;
                        }
                        // Full-bleed padding replaces all four sides: with spacing 16 and both
                        // flags set, this is 0, 8, 0, 8.
                        view.setPadding(0, top, 0, bottomPadding ? this.spacing / 2 : 0);
                        return;
                    }
                    int half = this.spacing / 2;
                    if (itemsPerRow > 1) {
                        // With three per row (span size 2), span indexes 0, 2 and 4 give columns
                        // 0, 2 and 1. The first cell gets spacing left and half right, the middle
                        // one sideSpacing on both sides, and the last half left and spacing right.
                        // With two per row, indexes 0 and 3 give columns 0 and 1.
                        int column = spanIndex % itemsPerRow;
                        int left = this.spacing;
                        int right;
                        if (column == 1) {
                            right = left;
                            left = half;
                        } else if (spanIndex != 0 && column != 1) {
                            left = this.sideSpacing;
                            right = left;
                        } else {
                            right = half;
                        }
                        // Top is always half spacing, and the view's existing bottom padding is
                        // kept as it is.
                        view.setPadding(left, half, right, view.getPaddingBottom());
                        return;
                    }
                    int fullSpacing = this.spacing;
                    // An item alone in its row gets full spacing on both sides.
                    view.setPadding(fullSpacing, half, fullSpacing, view.getPaddingBottom());
                    return;
                }
                AppUtils.throwUninitialized("mAdapter");
                throw null;
            }
        }
    }
}
