/*
 * Dialog callback for deleting one inbox notification. Confirming launches DeleteNotificationTask
 * on the view model's scope with the parsed id and the list position; cancelling does nothing.
 */
package app.inbox;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialogs.DialogCallback;
import androidx.lifecycle.ViewModelKt;

import com.torlarel.app.inbox.InboxViewModel;
import com.torlarel.app.inbox.models.Notification;

public final class ConfirmDeleteCallback implements DialogCallback {

    public final InboxFragment fragment;

    public final Notification notification;

    public final int position;

    public ConfirmDeleteCallback(InboxFragment fragment, Notification notification, int position) {
        super();

        this.fragment = fragment;
        this.notification = notification;
        this.position = position;
    }

    @Override
    public final void onCancel() {
    }

    /**
     * The id must parse as an int, or Integer.parseInt throws NumberFormatException before
     * anything is launched. Running in viewModelScope means the coroutine is cancelled when the
     * view model is cleared.
     */
    @Override
    public final void onConfirm() {
        int initialValue = InboxFragment.REQUEST_CODE_UNUSED;
        InboxFragment inboxFragment = this.fragment;

        InboxViewModel viewModel = inboxFragment.getViewModel();
        Notification notify = this.notification;
        int notifyId = Integer.parseInt(notify.getId());

        int value = this.position;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNotificationTask(viewModel, notifyId, value, null));
    }
}
