/*
 * Forwards a click on a discount row to the holder's action callback, passing the right taken from
 * the feed item's element. The holder, item and kind are fixed when the listener is built. The
 * callback is read from the holder only at click time, so a callback set on the holder later is
 * still used.
 */
package app.discounts.feed;

import android.view.View;

import com.torlarel.app.dialog.Right;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.Element;

import navigation.ActionCallback;

public final class DiscountItemClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscountRightHolder holder;
    public final DiscountsFeedResponse.FeedItem item;

    public DiscountItemClickListener(DiscountRightHolder holder, DiscountsFeedResponse.FeedItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Starts as null, so an item without an element still reaches the callback, which then
        // receives a null right.
        Right right = null;
        int i = this.kind;
        DiscountsFeedResponse.FeedItem item = this.item;
        DiscountRightHolder ch = this.holder;
        // Both kind branches run the same steps. With no callback the click is dropped. With a
        // callback it is always invoked, with the element's right or with null.
        switch (i) {
            case 0:
                ActionCallback actionCallback = ch.callback;
                if (actionCallback != null) {
                    Element element = item.element;
                    if (element != null) {
                        right = element.getRight();
                    }
                    actionCallback.onRightClicked(right);
                    return;
                }
                return;
            default:
                ActionCallback actionCallback2 = ch.callback;
                if (actionCallback2 != null) {
                    Element element2 = item.element;
                    if (element2 != null) {
                        right = element2.getRight();
                    }
                    actionCallback2.onRightClicked(right);
                    return;
                }
                return;
        }
    }
}
