package app.discount.ui;

import androidx.recyclerview.widget.DiffUtil;
import app.core.AppUtils;

import com.torlarel.app.model.DiscountsFeedResponse;

/**
 * Compares feed items. areItemsTheSame treats two items as the same only when both ids are non-null and AppUtils.equalsNullable
 * holds for them. areContentsTheSame passes the whole items to AppUtils.equalsNullable.
 */
public final class FeedItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) oldItem;
        DiscountsFeedResponse.FeedItem feedItem2 = (DiscountsFeedResponse.FeedItem) newItem;
        String id = feedItem.id;
        if (id != null) {
            String id2 = feedItem2.id;
            if (id2 != null) {
                return AppUtils.equalsNullable(id, id2);
            }
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return AppUtils.equalsNullable((DiscountsFeedResponse.FeedItem) oldItem, (DiscountsFeedResponse.FeedItem) newItem);
    }
}
