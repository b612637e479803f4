/*
 * Retrofit callback for a support ticket sent from RedeemFragment. A 2xx or 409 response turns the
 * form into a submitted state: the submit button and scroll content are hidden, the title, copy
 * and button text come from appConfig, the title gets a submitted icon, and the retry button gets
 * a SwitchClickListener (variant 24). Any other code only shows a failure toast. Both callbacks
 * make the retry button clickable again while the fragment is added, and a network failure also
 * calls markDiscountRedeemed on the activity held in activityRef.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.core.AppUtils;
import app.lifecycle.ActivityHolder;
import app.ui.click.SwitchClickListener;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.content.res.AppCompatResources;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.model.AppVersion;

public final class SupportTicketCallback implements Callback<com.torlarel.app.model.BaseResponse> {
    /**
     * May be null. Then the title, copy and button text are all set to null.
     */
    public final AppVersion.AppConfig appConfig;
    public final ScrollView contentScroll;
    public final LinearLayout container;
    public final RedeemFragment fragment;
    public final Dialog progressDialog;
    public final TextView titleView;
    public final View successView;
    public final Button submitButton;
    public final TextView subtitleView;
    public final Button retryButton;

    public SupportTicketCallback(RedeemFragment fragment, Button submitButton, TextView titleView, AppVersion.AppConfig appConfig, ScrollView contentScroll, TextView subtitleView, View successView, Button retryButton, LinearLayout container, Dialog progressDialog) {
        this.fragment = fragment;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.appConfig = appConfig;
        this.contentScroll = contentScroll;
        this.subtitleView = subtitleView;
        this.successView = successView;
        this.retryButton = retryButton;
        this.container = container;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AppUtils.requireNonNullParameter(call, "call");
        AppUtils.requireNonNullParameter(response, "response");
        // Reads the status from the raw OkHttp response, so 409 can be told apart from other error
        // codes.
        int code = response.raw().code();
        Button button = this.retryButton;
        // A 2xx code or HTTP 409 takes the submitted branch. Every other code shows the
        // failure toast.
        if (code != 409 && !response.isSuccessful()) {
            Toast.makeText(this.fragment.getActivity(), "Failed to submit support ticket", 0).show();
        } else {
            // 8 is View.GONE, so the button also gives up its layout space.
            this.submitButton.setVisibility(8);
            AppVersion.AppConfig appConfig = this.appConfig;
            this.titleView.setText(appConfig != null ? appConfig.getFeedbackTitle() : null);
            this.contentScroll.setVisibility(8);
            // 4 is View.INVISIBLE, so the subtitle keeps its space and the layout does not shift.
            this.subtitleView.setVisibility(4);
            TextView textView = (TextView) this.successView.findViewById(R.id.sub_tv);
            textView.setText(appConfig != null ? appConfig.getFeedbackCopy() : null);
            button.setText(appConfig != null ? appConfig.getFeedbackButton() : null);
            // Resource 0 clears the text view's background.
            textView.setBackgroundResource(0);
            // Zero elevation removes the container's shadow in the submitted state.
            this.container.setElevation(0.0f);
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the response arrives.
            FragmentActivity activity = this.fragment.requireActivity();
            Object loaderInstance = ResourceManagerInternal.get();
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity, R.drawable.ic_feedback_submitted), null, null);
            // Replaces the retry button's listener, so the next tap runs variant 24 with the
            // progress dialog and fragment instead of retrying.
            button.setOnClickListener(new SwitchClickListener(this.progressDialog, 24, this.fragment));
        }
        // The button is re-enabled only when isAdded() holds. The null check covers a missing button.
        if (this.fragment.isAdded()) {
            if (button != null) {
                button.setClickable(true);
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AppUtils.requireNonNullParameter(call, "call");
        AppUtils.requireNonNullParameter(t, "t");
        // Same guard as in onResponse: the button is only touched while the fragment is added.
        if (this.fragment.isAdded()) {
            Button button = this.retryButton;
            if (button != null) {
                button.setClickable(true);
            }
        }
        // activityRef may be null, and then no activity is notified. Its activity must be a
        // NavigationBaseActivity or the cast throws ClassCastException.
        ActivityHolder activityHolder = this.fragment.activityRef;
        if (activityHolder != null) {
            NavigationBaseActivity.markDiscountRedeemed((NavigationBaseActivity) activityHolder.activity, null);
        }
    }
}
