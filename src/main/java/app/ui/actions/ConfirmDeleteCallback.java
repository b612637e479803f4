/*
 * Dialog callback for the comment delete confirmation. Cancelling does nothing. Confirming reads
 * the comment id, shows a loading dialog on the comment view's context, and enqueues a
 * deleteComment request whose reply goes to a DirectionsResponseCallback built from that view, the
 * dialog and the listener.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import app.api.ServiceFactory;

import app.dialogs.DialogCallback;
import app.dialogs.DialogHelper;
import app.dispatch4.DispatchTask;
import app.network.ServiceHolder;

import com.torlarel.app.activity.DirectionsResponseCallback;
import com.torlarel.app.listItem.CommentItem;
import com.torlarel.app.model.CommentData;

public final class ConfirmDeleteCallback implements DialogCallback {
    public final CommentData data;
    public final DispatchTask listener;
    public final ServiceHolder presenter;
    public final CommentItem item;

    public ConfirmDeleteCallback(CommentItem item, CommentData commentData, DispatchTask dispatchTask, ServiceHolder serviceHolder) {
        super();
        this.item = item;
        this.data = commentData;
        this.listener = dispatchTask;
        this.presenter = serviceHolder;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        int id = this.data.getId();
        View view = this.item;
        // The loading dialog is shown before the request is queued, so it covers the whole wait
        // for the reply.
        Dialog dialog = DialogHelper.showLoadingDialog(view.getContext());
        DirectionsResponseCallback directionsResponseCallback = new DirectionsResponseCallback(view, dialog, this.listener, 2);
        ServiceFactory.getService().deleteComment(id).enqueue(directionsResponseCallback);
    }
}
