/*
 * Click handler for ClubViewHolder, whose behaviour is fixed by a type code. Codes 0 and 1 store
 * the item id in AppConfig.storeLogoUrl, then pass either the club data's action or the club data
 * itself to the holder's callbacks. Any other code passes the club data's footer button, or null
 * when there is no club data. When callbacks is null nothing is dispatched, but codes 0 and 1
 * still store the id.
 */
package app.discounts.feed;

import android.view.View;

import app.dialogs.AppConfig;

import com.torlarel.app.model.CardData;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;

import navigation.ActionCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final FeedItem item;
    public final ClubViewHolder owner;

    /**
     * The caller chooses the type. Only 0 and 1 have their own branches, and every other value
     * takes the footer-button path.
     */
    public ItemClickListener(FeedItem feedItem, ClubViewHolder clubViewHolder, int i) {
        type = i;
        item = feedItem;
        owner = clubViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        ClubViewHolder clubViewHolder = owner;
        FeedItem feedItem = item;
        switch (i) {
            case 0:
                String id = feedItem.id;
                AppConfig.storeLogoUrl = id;
                ActionCallback actionCallback = clubViewHolder.callbacks;
                if (actionCallback != null) {
                    actionCallback.onAction(feedItem.clubData.getAction());
                    return;
                }
                return;
            case 1:
                String id2 = feedItem.id;
                AppConfig.storeLogoUrl = id2;
                ActionCallback actionCallback2 = clubViewHolder.callbacks;
                if (actionCallback2 != null) {
                    actionCallback2.onAction(feedItem.clubData);
                    return;
                }
                return;
            default:
                ActionCallback actionCallback3 = clubViewHolder.callbacks;
                if (actionCallback3 != null) {
                    CardData clubData = feedItem.clubData;
                    actionCallback3.onAction(clubData != null ? clubData.getFooterButton() : null);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes the type at 2, which always takes the default branch and dispatches the footer button.
     */
    public ItemClickListener(ClubViewHolder clubViewHolder, FeedItem feedItem) {
        type = 2;
        owner = clubViewHolder;
        item = feedItem;
    }
}
