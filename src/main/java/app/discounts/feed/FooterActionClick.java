/*
 * A no-argument callback that, when invoked, sends the bound item's element action to the owning
 * ElementViewHolder2's listener. If the listener is null it does nothing. get() always returns
 * Unit.
 */
package app.discounts.feed;

import app.callbacks.ValueSource;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import navigation.ActionCallback;

import com.torlarel.app.model.DiscountsFeedResponse;

public final class FooterActionClick extends Lambda implements ValueSource {
    public final ElementViewHolder2 owner;
    public final DiscountsFeedResponse.FeedItem item;

    public FooterActionClick(ElementViewHolder2 elementViewHolder2, DiscountsFeedResponse.FeedItem feedItem) {
        // Arity 0: the debounced click helper calls it with no arguments.
        super(0);
        this.owner = elementViewHolder2;
        this.item = feedItem;
    }

    @Override
    public final Object get() {
        // The listener is read at click time, so a null listener makes the tap a no-op.
        ActionCallback actionCallback = this.owner.listener;
        if (actionCallback != null) {
            actionCallback.onActionClick(this.item.element.getAction());
        }
        return Unit.INSTANCE;
    }
}
