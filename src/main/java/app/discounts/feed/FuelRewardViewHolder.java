/*
 * Shows a fuel rewards row. Binding casts the item to a feed item and hands its fuel rewards data
 * to the row view, which sets itself up from that data.
 */
package app.discounts.feed;

import com.torlarel.app.listItem.FuelRewardItem;
import com.torlarel.app.model.DiscountsFeedResponse;

import app.discount.ui.BindableViewHolder;
import databinding.BarcodeItemBinding;

public final class FuelRewardViewHolder extends BindableViewHolder {
    public final BarcodeItemBinding binding;

    public static final int viewType = 0;

    public FuelRewardViewHolder(BarcodeItemBinding binding) {
        super((FuelRewardItem) binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) obj;
        ((FuelRewardItem) binding.root).setUpView(item.fuelRewardsData);
    }
}
