/*
 * Handles a tap on one of a comment's action buttons, chosen by the action code given at
 * construction. Action 0 toggles the report flag through an async reportComment request, showing a
 * loading dialog that ReportCommentCallback later closes. Action 1 toggles an up vote, and any
 * other value toggles a down vote, both through CommentItem.reportComment with the presenter.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import app.api.ServiceFactory;

import app.dialogs.DialogHelper;
import app.network.ServiceHolder;

import com.torlarel.app.listItem.CommentItem;

public final class CommentActionClickListener implements android.view.View.OnClickListener {
    /**
     * 0 means report or unreport, 1 means up vote, and any other value means down vote.
     */
    public final int action;
    public final CommentItem item;
    public final ServiceHolder presenter;

    public CommentActionClickListener(CommentItem item, ServiceHolder serviceHolder, int action) {
        super();
        this.action = action;
        this.item = item;
        this.presenter = serviceHolder;
    }

    @Override
    public final void onClick(View view) {
        Dialog loadingDialog;
        int voted;
        int current;
        ServiceHolder presenter = this.presenter;
        CommentItem item = this.item;
        switch (this.action) {
            case 0:
                // A comment that is not yet reported sends flag 1 with callback mode 0; a reported
                // one sends flag 0 with mode 1, so the callback applies the opposite UI state.
                if (!item.commentData.isReported()) {
                    loadingDialog = DialogHelper.showLoadingDialog(item.getContext());
                    ServiceFactory.getService().reportComment(item.commentData.getId(), 1).enqueue(new ReportCommentCallback(0, loadingDialog, item));
                } else {
                    loadingDialog = DialogHelper.showLoadingDialog(item.getContext());
                    ServiceFactory.getService().reportComment(item.commentData.getId(), 0).enqueue(new ReportCommentCallback(1, loadingDialog, item));
                }
                return;
            case 1:
                voted = item.commentData.getCommentUser().getVoted();
                // clamp the current vote to -1..1
                current = -1;
                if (voted >= 1) {
                    current = 1;
                } else if (voted > -1) {
                    current = voted;
                }
                // Tapping up when already up-voted sends 0 to clear it; otherwise it sends 1.
                // Example: voted 5 clamps to 1 and sends 0, while voted -3 clamps to -1 and sends
                // 1.
                item.reportComment(current != 1 ? 1 : 0, presenter);
                return;
            default:
                voted = item.commentData.getCommentUser().getVoted();
                current = -1;
                if (voted >= 1) {
                    current = 1;
                } else if (voted > -1) {
                    current = voted;
                }
                // The mirror of the up case: voted -1 or lower sends 0 to clear the down vote, and
                // 0 or above sends -1.
                item.reportComment(current != -1 ? -1 : 0, presenter);
                return;
        }
    }
}
