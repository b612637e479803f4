/*
 * Displays one comment row and wires its actions. bindComment rejects missing comment or user data
 * by queuing a crash report and showing a toast. Otherwise it fills the text, the thumbnail, a
 * relative age label, the author name, the report state and the vote count, then attaches
 * listeners that receive this view, the comment data or the presenter. setUpDeleteUI shows either
 * delete or report, never both. reportComment opens a loading dialog and sends a vote request for
 * the bound comment. Its callback gets the flag type, the dialog and this view.
 */
package com.torlarel.app.listItem;

import logging.IbgLogger;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.internal.common.g_2;
import com.google.firebase.crashlytics.internal.common.j_2;
import com.google.firebase.crashlytics.internal.common.u_2;
import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.CommentData;

import app.network.ServiceHolder;

import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.google.firebase.FirebaseApp;

import app.dispatch4.DispatchTask;

import app.crash.CrashReporter;

import app.tasks.QueuedTask;

import app.ui.actions.CommentActionClickListener;
import app.ui.actions.CommentVoteCallback;

import app.api.ServiceFactory;

import app.ui3.ActionClickListener;

public class CommentItem extends FrameLayout {

    public CommentData commentData;

    public TextView nameText;
    public TextView commentText;
    public TextView timeText;
    public TextView reportText;
    public TextView voteText;
    public ImageView reportIcon;
    public LinearLayout reportContainer;
    public LinearLayout deleteContainer;
    public ImageView upVoteIcon;
    public ImageView downVoteIcon;
    public ImageView thumbnail;
    /**
     * Set to this by every successful bindComment.
     */
    public CommentItem currentItem;

    public CommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static entry point to the private setUpReportUI, so code outside this view can restyle the
     * report state after a request.
     */
    public static void applyReportUI(CommentItem item, boolean reported) {
        item.setUpReportUI(reported);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        nameText = findViewById(R.id.tv_name);
        commentText = findViewById(R.id.tv_comment);
        timeText = findViewById(R.id.tv_time);
        voteText = findViewById(R.id.tv_vote);
        reportIcon = findViewById(R.id.iv_x);
        reportText = findViewById(R.id.tv_report);
        reportContainer = findViewById(R.id.ll_report);
        deleteContainer = findViewById(R.id.ll_delete);
        upVoteIcon = findViewById(R.id.iv_up_vote);
        voteText = findViewById(R.id.tv_vote);
        downVoteIcon = findViewById(R.id.iv_down_vote);
        thumbnail = findViewById(R.id.siv_image_thumbnail);
    }

    public final void bindComment(final CommentData commentData, boolean isLocal, ServiceHolder presenter, DispatchTask dispatchTask) {
        // On missing data nothing is bound, so the row keeps whatever it showed before; a
        // non-fatal error with the current thread and time is queued on the crash reporter's
        // worker.
        if (commentData == null || commentData.getCommentUser() == null) {
            CrashReporter crashReporter = (CrashReporter) FirebaseApp.getInstance().get(CrashReporter.class);
            if (crashReporter == null) {
                // A missing crash reporter component aborts the bind with an exception instead of
                // only skipping the report.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            Throwable error = new Throwable("CommentItem: commentData or commentData.getLocalUser() was null");
            u_2 controller = crashReporter.core.controller;
            Thread thread = Thread.currentThread();
            Date date = new Date();
            j_2 task = new j_2(controller, date, error, thread);
            g_2 worker = controller.f;
            worker.a(new QueuedTask(worker, 3, task));
            Toast.makeText(getContext(), "Comment data not valid, try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        this.currentItem = this;
        this.commentData = commentData;
        setUpCommentText(commentData.getComment());
        setUpThumbnail(commentData.getImage());
        long time = System.currentTimeMillis();
        // The created time is in seconds, and multiplying by a long literal keeps the millisecond
        // product in long arithmetic.
        long created = commentData.getCreated() * 1000L;
        // Each unit count truncates toward zero, so 90 minutes gives 90 minutes, 1 hour and 0
        // days.
        long then = TimeUnit.MILLISECONDS.toMinutes(time - created);
        long then2 = TimeUnit.MILLISECONDS.toHours(time - created);
        long then3 = TimeUnit.MILLISECONDS.toDays(time - created);
        // a week, an average month and an average year in milliseconds
        long then4 = (time - created) / 604800000L;
        long then5 = (time - created) / 2629746000L;
        long then6 = (time - created) / 31556952000L;
        String brag = null;
        // Ages under a minute, including negative ones from future timestamps, collapse to 0 and
        // show "Just now".
        if (then < 1) {
            brag = null;
            then = 0;
        } else {
            // The first larger unit whose count is still zero picks the smaller unit: for 90
            // minutes the day count is 0, so it shows 1 hour, and for 10 days the month count is
            // 0, so it shows 1 week.
            if (then2 < 1) {
                then = then;
                brag = " minute";
            }
            else if (then3 < 1) {
                    then = then2;
                    brag = " hour";
            }
            else if (then4 < 1) {
                        then = then3;
                        brag = " day";
            }
            else if (then5 < 1) {
                            then = then4;
                            brag = " week";
            }
            else if (then6 < 1) {
                                then = then5;
                                brag = " month";
            }
            else {
                    then = then6;
                    brag = " year";
            }
        }
        if (then == 0) {
            brag = "Just now";
        } else {
            // The unit is passed with "s" through IbgLogger.concat only when the count is not one,
            // then wrapped as count plus unit plus " ago".
            if (then != 1) brag = IbgLogger.concat(brag, "s");
            brag = then + brag + " ago";
        }
        if (brag == null) timeText.setVisibility(GONE);
        else {
            timeText.setText(brag);
            timeText.setVisibility(VISIBLE);
        }
        nameText.setText(commentData.getCommentUser().getName());

        setUpReportUI(commentData.isReported());

        int votes = commentData.getVotes();

        commentData.getCommentUser().getVoted();

        // Color.parseColor throws if primaryColor is not a valid color string, here and for both
        // vote icons below.
        voteText.setTextColor(Color.parseColor(AppConfig.primaryColor));
        voteText.setText(Integer.toString(votes));
        setUpDeleteUI(isLocal);
        // The thumbnail listener gets the comment data with code 3. CommentActionClickListener
        // serves report, up-vote and down-vote, told apart by codes 0, 1 and 2.
        thumbnail.setOnClickListener(new MultiActionClickListener(this,3, commentData));
        reportContainer.setOnClickListener(
                new CommentActionClickListener(this,presenter,      0));
        // Delete uses a separate listener class that also receives the comment data and the
        // dispatch task.
        deleteContainer.setOnClickListener(
                new ActionClickListener(this,commentData,dispatchTask,presenter,   2));
        // MULTIPLY tints the vote icon's existing pixels with the configured primary color.
        upVoteIcon.setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.MULTIPLY);
        upVoteIcon.setOnClickListener(
                new CommentActionClickListener(this,presenter,1));

        downVoteIcon.setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.MULTIPLY);
        downVoteIcon.setOnClickListener(
                new CommentActionClickListener(this,presenter,2));

    }

    /**
     * Delete and report are mutually exclusive: isLocal true shows only delete, false shows only
     * report.
     */
    private void setUpDeleteUI(boolean isLocal) {
        if (isLocal) {
            deleteContainer.setVisibility(VISIBLE);
            reportContainer.setVisibility(GONE);
        } else {
            deleteContainer.setVisibility(GONE);
            reportContainer.setVisibility(VISIBLE);
        }
    }
    /**
     * Reported comments get red "Reported" text and the reported icon; otherwise the row shows
     * grey "Report" text and the plain icon.
     */
    private void setUpReportUI(boolean reported) {
        if (reported) {
            reportText.setText("Reported");
            reportText.setTextColor(getResources().getColor(R.color.red));
            reportIcon.setImageResource(R.drawable.icon_reported_x);
        } else {
            reportText.setText("Report");
            reportText.setTextColor(getResources().getColor(R.color.TILE_GREY));
            reportIcon.setImageResource(R.drawable.icon_report_x);
        }
    }

    public void setUpCommentText(String comment) {
        if (comment == null || comment.isEmpty()) {
            // INVISIBLE keeps the text's space in the layout, unlike the thumbnail and time views,
            // which use GONE.
            commentText.setVisibility(INVISIBLE);
        } else {
            commentText.setText(comment);
            commentText.setVisibility(VISIBLE);
        }
    }

    public void setUpThumbnail(String image) {
        if (image == null)
            thumbnail.setImageResource(R.drawable.placeholder_banner);

        // A null or empty URL hides the thumbnail; otherwise Glide loads the image and the view is
        // shown.
        if (image == null || image.isEmpty()) thumbnail.setVisibility(GONE);
        else {
            Glide.with(this).load(image).into(thumbnail);
            thumbnail.setVisibility(VISIBLE);
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * commentData is set only by a successful bindComment and is null before then. The dialog is
     * opened first and handed to CommentVoteCallback along with the flag type and this view.
     */
    public final void reportComment(final int flagType, ServiceHolder dataSource) {
        Dialog dialog = DialogHelper.showLoadingDialog(getContext());
        ServiceFactory.getApi().voteComment(commentData.getId(), flagType).enqueue(new CommentVoteCallback(flagType, dialog, this));
    }
}
