/*
 * Pads cells of the carousel's six-span grid, but only for view types 8, 7, 100, 101 and 23.
 * Full-bleed rows get only optional top and bottom padding of half the padding_16dp dimension.
 * Single-column rows get that half as top padding. Cells in multi-column rows get left and right
 * padding chosen from their span index. The child view's own padding is set, and the offset rect
 * keeps what the superclass gave it (zero). Span data comes from the same GridLayoutManager the
 * holder installs, and items come from the holder's adapter list.
 */
package app.discounts.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class FeedItemDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager layoutManager;
    public final CarouselViewHolder2 holder;

    public FeedItemDecoration(GridLayoutManager gridLayoutManager, CarouselViewHolder2 carouselViewHolder2) {
        this.layoutManager = gridLayoutManager;
        this.holder = carouselViewHolder2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // -1 is RecyclerView.NO_POSITION, which a view has when it is not bound to an adapter
        // position; such views are skipped.
        int position = recyclerView.getChildViewHolder(view).getBindingAdapterPosition();
        // Only items of these view types get spacing.
        if (recyclerView.getAdapter() != null && position != -1 && ((recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemViewType(position) == 8) || (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemViewType(position) == 7) || (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemViewType(position) == 100) || (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemViewType(position) == 101) || (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemViewType(position) == 23))) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            // Converts span size back to columns: span 2 gives 3 columns, span 6 gives 1.
            int columns = 6 / gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
            // The starting span of this cell within its six-span row, 0 to 5.
            int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(position, gridLayoutManager.getSpanCount());
            CarouselViewHolder2 carouselViewHolder2 = this.holder;
            // Indexes the holder's adapter list with the RecyclerView position, which matches
            // because bind attaches that adapter.
            DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) carouselViewHolder2.adapter.getCurrentList().get(position);
            View view2 = carouselViewHolder2.itemView;
            int dimension = (int) view2.getResources().getDimension(R.dimen.padding_16dp);
            int dimension2 = (int) view2.getResources().getDimension(R.dimen.padding_12dp);
            DiscountsFeedResponse.Row row;
            boolean fullBleed = (feedItem != null && (row = feedItem.row) != null) ? AppUtils.equalsNullable(row.fullBleed, Boolean.TRUE) : false;
            if (fullBleed) {
                DiscountsFeedResponse.Row row3 = feedItem.row;
                // Half of padding_16dp is applied only when the matching top or bottom flag is
                // TRUE; otherwise that side is 0.
                int i = (row3 != null ? AppUtils.equalsNullable(row3.fullBleedTopPadding, Boolean.TRUE) : false) ? dimension / 2 : 0;
                DiscountsFeedResponse.Row row4 = feedItem.row;
                view.setPadding(0, i, 0, (row4 != null ? AppUtils.equalsNullable(row4.fullBleedBottomPadding, Boolean.TRUE) : false) ? dimension / 2 : 0);
                return;
            }
            int i2 = dimension / 2;
            if (columns <= 1) {
                // A single-column cell gets only top padding and keeps its existing bottom
                // padding.
                view.setPadding(0, i2, 0, view.getPaddingBottom());
                return;
            }
            // With 3 columns the span indexes are 0, 2 and 4. Index 0 gets left 0 and right
            // half-16dp. Index 2 gets 12dp on both sides, and index 4 gets half-16dp on both
            // sides. With 2 columns, index 0 gets left 0 and right half-16dp, and index 3 gets
            // half-16dp on both sides.
            int i3 = spanIndex % columns;
            if (i3 == 1) {
                dimension2 = i2;
            } else if (spanIndex != 0 && i3 != 1) {
                i2 = dimension2;
            } else {
                dimension2 = 0;
            }
            // Only left and right padding are set; top and bottom are zero.
            view.setPadding(dimension2, 0, i2, 0);
        }
    }
}
