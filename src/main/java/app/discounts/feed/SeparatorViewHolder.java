/*
 * View holder for a separator row. Each bind paints the root with the item's separator colour
 * string through Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and throws
 * IllegalArgumentException for a colour it does not know.
 */
package app.discounts.feed;

import android.graphics.Color;

import app.discount.ui.BindableViewHolder;

import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;

import databinding.StoreAddressBinding;

public final class SeparatorViewHolder extends BindableViewHolder {
    public static final int VIEW_TYPE = 0;
    public final StoreAddressBinding binding;

    public SeparatorViewHolder(StoreAddressBinding storeAddressBinding) {
        super(storeAddressBinding.getRoot());
        this.binding = storeAddressBinding;
    }

    @Override
    public final void bind(Object obj) {
        this.binding.getRoot()
                .setBackgroundColor(
                        Color.parseColor(
                                ((FeedItem) obj).separator.getColor()));
    }
}
