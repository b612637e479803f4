package app.discount.ui;

import app.core.m1_2;
import app.core.AppUtils;

import com.torlarel.app.model.DiscountsFeedResponse;

/**
 * Compares feed items. b treats two items as the same only when both ids are non-null and AppUtils.equalsNullable
 * holds for them. a passes the whole items to AppUtils.equalsNullable.
 */
public final class FeedItemDiffCallback extends m1_2 {
    @Override
    public final boolean b(Object oldItem, Object newItem) {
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
    public final boolean a(Object oldItem, Object newItem) {
        return AppUtils.equalsNullable((DiscountsFeedResponse.FeedItem) oldItem, (DiscountsFeedResponse.FeedItem) newItem);
    }
}
