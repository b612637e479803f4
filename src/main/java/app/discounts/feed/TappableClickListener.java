/*
 * Passes a click on an element in a feed row to the holder's callback, together with the tappable
 * captured at construction. Both kind branches do the same thing. The callback is read at click
 * time, and the click is ignored when the callback is null.
 */
package app.discounts.feed;

import android.view.View;

import com.torlarel.app.model.Tappable;

import navigation.ActionCallback;

public final class TappableClickListener implements View.OnClickListener {
    public final int kind;
    public final ElementFeedViewHolder holder;
    public final Tappable tappable;

    public TappableClickListener(ElementFeedViewHolder holder, Tappable tappable, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.tappable = tappable;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Tappable tappable = this.tappable;
        ElementFeedViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                ActionCallback listener = holder.listener;
                if (listener != null) {
                    listener.onTappableClicked(tappable);
                    return;
                }
                return;
            default:
                ActionCallback listener2 = holder.listener;
                if (listener2 != null) {
                    listener2.onTappableClicked(tappable);
                    return;
                }
                return;
        }
    }
}
