/*
 * A no-argument callback that, when invoked, passes the bound item's element to the owning
 * ElementViewHolder2's listener through onElementClick. If the listener is null it does nothing.
 * get() always returns Unit.
 */
package app.discounts.feed;

import app.callbacks.ValueSource;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import navigation.ActionCallback;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class FooterElementClick extends Lambda implements ValueSource {
    public final ElementViewHolder2 owner;
    public final DiscountsFeedResponse.FeedItem item;

    public FooterElementClick(ElementViewHolder2 elementViewHolder2, DiscountsFeedResponse.FeedItem feedItem) {
        super(0);
        this.owner = elementViewHolder2;
        this.item = feedItem;
    }

    @Override
    public final Object get() {
        // Read when the click fires; a null listener turns the tap into a no-op.
        ActionCallback actionCallback = this.owner.listener;
        if (actionCallback != null) {
            actionCallback.onElementClick(this.item.element);
        }
        return Unit.INSTANCE;
    }
}
