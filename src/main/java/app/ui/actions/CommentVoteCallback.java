/*
 * Handles the reply to a comment vote request. On success it shifts the comment's vote total by
 * the change from the user's old vote to the new one, records the new vote, and redraws the count
 * in the primary color. On an error reply or a transport failure it closes the loading dialog.
 */
package app.ui.actions;

import android.app.Dialog;
import android.graphics.Color;

import retrofit2.Response;
import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;

import com.torlarel.app.listItem.CommentItem;
import retrofit2.Callback;
import retrofit2.Call;


public final class CommentVoteCallback implements Callback {
    public final int vote;
    public final android.app.Dialog dialog;
    public final CommentItem item;

    public CommentVoteCallback(int vote, Dialog dialog, CommentItem commentItem) {
        super();
        this.item = commentItem;
        this.vote = vote;
        this.dialog = dialog;
    }

    /**
     * A transport failure only closes the loading dialog; no error is shown and no vote is
     * changed.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        this.dialog.cancel();
    }

    @Override
    public final void onResponse(Call call, Response apiResponse2) {
        int votes;
        String responseStatus;
        CommentItem cddItem = this.item;
        // An error reply closes the dialog before showing the server's response status in an error
        // dialog.
        if (!apiResponse2.isSuccessful()) {
            this.dialog.cancel();
            responseStatus = app.errors.ErrorUtils.parseError(apiResponse2).getResponseStatus();
            DialogHelper.showErrorDialog(cddItem.getContext(), responseStatus);
        } else {
            votes = cddItem.commentData.getVotes();
            int voted = cddItem.commentData.getCommentUser().getVoted();
            // Adds only the difference, so switching votes counts correctly. Example: total 10,
            // old vote -1, new vote 1 gives 10 + (1 - (-1)) = 12.
            cddItem.commentData.setVotes(votes + (this.vote - voted));
            cddItem.commentData.getCommentUser().setVoted(this.vote);
            votes = cddItem.commentData.getVotes();
            cddItem.voteText.setTextColor(Color.parseColor(AppConfig.primaryColor));
            cddItem.voteText.setText(Integer.toString(votes));
            this.dialog.cancel();
        }
    }
}
