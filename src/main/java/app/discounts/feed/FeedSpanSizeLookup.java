/*
 * Gives each item of the carousel's six-span grid a span size of 6 divided by its row's columns.
 * An item with no row takes the full 6 spans. Example: columns "3" gives span 2, so three items
 * share a line.
 */
package app.discounts.feed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CarouselViewHolder2 holder;

    public FeedSpanSizeLookup(CarouselViewHolder2 carouselViewHolder2) {
        this.holder = carouselViewHolder2;
    }

    @Override
    public final int getSpanSize(int i) {
        int spanCount;
        DiscountsFeedResponse.Row row = ((DiscountsFeedResponse.FeedItem) this.holder.adapter.getCurrentList().get(i)).row;
        if (row == null) {
            spanCount = 6;
        } else {
            // Integer division: "4" gives 1. A non-numeric columns value throws
            // NumberFormatException, and "0" throws ArithmeticException.
            spanCount = 6 / Integer.parseInt(row.columns);
        }
        return spanCount;
    }
}
