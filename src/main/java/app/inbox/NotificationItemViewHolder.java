/*
 * Holder for one inbox notification row. It keeps its binding, whose root FrameLayout becomes the
 * item view, and the InboxListener that click handlers use to reach the fragment.
 */
package app.inbox;

import android.widget.FrameLayout;

import app.databinding.LevelItemBinding;

public final class NotificationItemViewHolder extends BaseNotificationViewHolder {
    public static final int VIEW_TYPE = 0;
    public final LevelItemBinding binding;
    public final InboxListener listener;

    public NotificationItemViewHolder(LevelItemBinding binding, InboxListener listener) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
