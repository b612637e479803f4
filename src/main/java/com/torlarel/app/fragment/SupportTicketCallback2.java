/*
 * Handles the result of a support ticket request sent from RedeemPatronFragment, holding the
 * dialog views that were passed in when the request was made. On a successful or 409 response it
 * turns the dialog into a submitted confirmation using the feedback texts from config and gives
 * the done button a new click listener; any other status shows a failure toast. Both response
 * branches and a network failure make the done button clickable again while the fragment is added,
 * and a network failure also marks the discount redeemed through the fragment's redeemListener.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.model.AppVersion;

import app.ui.click.SwitchClickListener;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class SupportTicketCallback2 implements Callback<com.torlarel.app.model.BaseResponse> {
    public final LinearLayout container;
    public final RedeemPatronFragment fragment;
    public final View rootView;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final Button doneButton;
    public final Dialog dialog;
    /**
     * May be null, in which case each feedback text read from it falls back to null.
     */
    public final AppVersion.AppConfig config;
    public final TextView bodyView;
    public final Button sendButton;

    public SupportTicketCallback2(RedeemPatronFragment optfragment, Button optsendButton, TextView opttitleView, AppVersion.AppConfig optconfig, ScrollView optscrollView, TextView optbodyView, View optrootView, Button optdoneButton, LinearLayout optcontainer, Dialog optdialog) {
        this.fragment = optfragment;
        this.sendButton = optsendButton;
        this.titleView = opttitleView;
        this.config = optconfig;
        this.scrollView = optscrollView;
        this.bodyView = optbodyView;
        this.rootView = optrootView;
        this.doneButton = optdoneButton;
        this.container = optcontainer;
        this.dialog = optdialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The done button is made clickable again only when isAdded() is true and the button exists.
        if(this.fragment.isAdded()) {
            View view = this.doneButton;
            if(view != null) {
                view.setClickable(true);
            }
        }
        if(this.fragment.redeemListener != null) {
            // Runs whether or not the fragment is still added; it needs only redeemListener to be
            // non-null.
            NavigationBaseActivity.markDiscountRedeemed((NavigationBaseActivity) this.fragment.redeemListener.activity, null);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A successful or 409 response switches the dialog to its submitted state
        if(!response.isSuccessful() && response.code() != 409) {
            // Every status other than a success code or 409 shows this toast; a
            // duration of 0 is Toast.LENGTH_SHORT.
            StringBuilder text = new StringBuilder();
            text.append("Failed to submit support ticket");
            Toast.makeText(this.fragment.getActivity(), text.toString(), 0).show();
        }
        else {
            // Hiding the send button keeps the ticket from being sent again from this dialog.
            this.sendButton.setVisibility(View.GONE);
            String title = null;
            title = this.config != null ? this.config.getFeedbackTitle() : null;
            this.titleView.setText(title);
            this.scrollView.setVisibility(View.GONE);
            // The scroll view is removed from the layout, while the body keeps its space because
            // INVISIBLE, unlike GONE, still takes room.
            this.bodyView.setVisibility(View.INVISIBLE);
            View rootView = this.rootView;
            int subTextId = R.id.sub_tv;
            TextView subText = (TextView)rootView.findViewById(subTextId);
            subText.setText((this.config != null ? this.config.getFeedbackCopy() : null));
            this.doneButton.setText((this.config != null ? this.config.getFeedbackButton() : null));
            // Resource id 0 removes the sub text's background.
            subText.setBackgroundResource(0);
            // Zero elevation removes the container's shadow.
            this.container.setElevation(0f);
            // Puts the submitted icon in the title's top drawable slot; requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat.getDrawable(this.fragment.requireActivity(), R.drawable.ic_feedback_submitted), null, null);
            this.doneButton.setOnClickListener(new SwitchClickListener(this.dialog, 26, this.fragment));
        }
        // Runs after both branches, so the done button becomes clickable again after a failed
        // submission as well as a successful one.
        if(this.fragment.isAdded()) {
            View view = this.doneButton;
            if(view != null) {
                view.setClickable(true);
            }
        }
    }

}
