/*
 * Gives each feed item its width in a six-span grid from the columns string of its row, reading
 * items from the tab adapter's current list.
 */
package app.discount.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.core.AppUtils;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class DiscountsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final TabContainerViewHolder holder;

    public DiscountsSpanSizeLookup(TabContainerViewHolder viewholder) {
        this.holder = viewholder;
    }

    // The grid has six spans; a row splits them evenly across its columns.
    @Override
    public final int getSpanSize(int position) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) holder.tabAdapter.getCurrentList().get(position);
        DiscountsFeedResponse.Row row = item.row;
        if (row != null) {
            String str = row.columns;
            AppUtils.requireNonNullConcat(str, "item.row.columns");
            // For columns "2" this returns 3, and for "3" it returns 2. A non-numeric string makes
            // parseInt throw, and an item without a row spans all six.
            return  6 / Integer.parseInt(str);
        }
        return 6;
    }
}
