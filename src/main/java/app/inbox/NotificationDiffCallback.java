/*
 * Item callback for the inbox list. Rows count as the same item when the Notification objects are
 * equal, and as having the same contents when their ids are equal, both checked with
 * AppUtils.equalsNullable.
 */
package app.inbox;

import app.core.AppUtils;
import androidx.recyclerview.widget.DiffUtil;

import com.torlarel.app.inbox.models.Notification;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Notification oldNotify = (Notification) oldItem;
        Notification newNotify = (Notification) newItem;

        return AppUtils.equalsNullable(oldNotify, newNotify);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Notification oldNotify = (Notification) oldItem;
        Notification newNotify = (Notification) newItem;

        return AppUtils.equalsNullable(oldNotify.getId(), newNotify.getId());
    }
}
