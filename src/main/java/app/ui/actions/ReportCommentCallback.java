/*
 * Handles the reply to a report or unreport request sent by CommentActionClickListener. On a
 * successful reply it closes the loading dialog, updates the report UI and sets the comment's
 * reported flag. Mode 0 marks the comment reported and any other mode marks it unreported. An
 * error reply closes the dialog and shows the server's response status, and a transport failure is
 * ignored.
 */
package app.ui.actions;

import android.app.Dialog;

import retrofit2.Response;
import app.dialogs.DialogHelper;

import com.torlarel.app.listItem.CommentItem;
import retrofit2.Callback;
import retrofit2.Call;


public final class ReportCommentCallback implements Callback {
    /**
     * CommentActionClickListener passes 0 with a report request (flag 1) and 1 with an unreport
     * request (flag 0).
     */
    public final int action;
    public final CommentItem item;
    public final android.app.Dialog dialog;

    public ReportCommentCallback(int action, Dialog dialog, CommentItem commentItem) {
        super();
        this.action = action;
        this.item = commentItem;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response apiResponse2) {
        String responseStatus;
        switch (this.action) {
            case 0:
                if (apiResponse2.isSuccessful()) {
                    this.dialog.cancel();
                    // The UI and the model flag are updated together, so the next tap in
                    // CommentActionClickListener sends the opposite request.
                    CommentItem.applyReportUI(this.item, true);
                    this.item.commentData.setIsReported(true);
                } else {
                    this.dialog.cancel();
                    // The error path is the same in both modes: cancel the dialog, then show the
                    // parsed response status.
                    responseStatus = app.errors.ErrorUtils.parseError(apiResponse2).getResponseStatus();
                    DialogHelper.showErrorDialog(this.item.getContext(), responseStatus);
                }
                return;
            default:
                if (apiResponse2.isSuccessful()) {
                    this.dialog.cancel();
                    // Any mode other than 0 reverts the UI and the flag to the unreported state.
                    CommentItem.applyReportUI(this.item, false);
                    this.item.commentData.setIsReported(false);
                } else {
                    this.dialog.cancel();
                    responseStatus = app.errors.ErrorUtils.parseError(apiResponse2).getResponseStatus();
                    DialogHelper.showErrorDialog(this.item.getContext(), responseStatus);
                }
                return;
        }
    }
}
