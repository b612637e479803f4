/*
 * Click listener for one inbox row, with the action code choosing between two actions. The delete
 * action opens a confirmation dialog; its ConfirmDeleteCallback carries the fragment, the
 * notification and the row's adapter position. The other action hides the unread dot and navigates
 * to the notification's route when the host listener and a route type exist. After that it starts
 * MarkNotificationReadTask on the view model's scope.
 */
package app.inbox;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.core.AppUtils;
import androidx.lifecycle.ViewModelKt;
import com.torlarel.app.activity.ToolbarUpdater;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.inbox.InboxViewModel;
import com.torlarel.app.inbox.models.Notification;
import com.torlarel.app.model.Feature;

public final class NotificationClickHandler implements View.OnClickListener {

    // 0 opens the delete confirmation, anything else opens the notification.
    public final int action;
    public final NotificationItemViewHolder holder;
    public final Notification notification;

    public NotificationClickHandler(NotificationItemViewHolder holder, Notification notification, int action) {
        this.action = action;
        this.holder = holder;
        this.notification = notification;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        final Notification item = notification;
        final NotificationItemViewHolder holder = this.holder;

        switch (action) {
            case 0: {
                AppUtils.requireNonNullParameter(holder, "this$0");
                AppUtils.requireNonNullParameter(item, "$item");

                // Read at click time, so the position matches the current list; it is
                // RecyclerView.NO_POSITION (-1) when the holder has no bound adapter position.
                int position = holder.getBindingAdapterPosition();
                InboxListener listener = holder.listener;
                InboxFragment fragment = listener.fragment;
                Context context = fragment.getContext();
                ConfirmDeleteCallback callback = new ConfirmDeleteCallback(fragment, item, position);
                // The fragment's context is cast to ContextWrapper, which holds for Activity
                // contexts.
                DialogHelper.showDeleteNotifDialog(false, (ContextWrapper) context, callback);
                return;
            }
            default: {
                AppUtils.requireNonNullParameter(holder, "this$0");
                AppUtils.requireNonNullParameter(item, "$item");

                // The row is marked read in the UI before any navigation or network work; the item
                // is marked read when the backend has taken it (MarkNotificationReadTask), which then
                // lowers the unread count. INVISIBLE keeps the indicator's space, so the row does not shift.
                android.widget.ImageView unread = (android.widget.ImageView) holder.binding.unreadIndicator;
                unread.setVisibility(android.view.View.INVISIBLE);

                InboxListener listener = holder.listener;
                InboxFragment context = listener.fragment;
                // The listener is cast to ToolbarUpdater to reach its activity. A null listener
                // skips navigation, but the read mark below still runs.
                ToolbarUpdater navigator = (ToolbarUpdater) context.discountListener;

                if (navigator != null) {
                    // Only notifications with a route type navigate. Route, route type and payment
                    // go into the Feature unchanged, which opens at SECONDARY level.
                    if (item.getRouteType() != null) {
                        NavigationBaseActivity activity = (NavigationBaseActivity) navigator.activity;
                        Feature feature = new Feature(
                                item.getRoute(),
                                item.getRouteType(),
                                item.getPayment()
                        );

                        ButtonLevel level = ButtonLevel.SECONDARY;
                        activity.navigateToFeature(feature, level);
                    }
                }

                InboxViewModel viewModel = context.getViewModel();
                // Parsed after navigation, so a non-numeric id throws NumberFormatException after
                // the screen change has begun and before the read task is launched.
                int id = Integer.parseInt(item.getId());
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkNotificationReadTask(viewModel, id, null));
                return;
            }
        }
    }
}
