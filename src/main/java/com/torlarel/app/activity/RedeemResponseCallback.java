/*
 * Turns a successful redeem response into a full-screen confirmation dialog built from the
 * response's Confirmation data, with entry animations, an icon, a themed button colour and two
 * buttons. The continue button is wired to a RedeemDialogCallback holding the returned Redeem,
 * which redeems through the same activity. The dismiss button gets its own listener. Failures and
 * unsuccessful responses only cancel the progress dialog.
 */
package com.torlarel.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bindings.ToolbarBinding;
import com.GoodtoGo.finder.R;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.Confirmation;
import com.torlarel.app.model.DiscountModule;
import com.torlarel.app.model.Redeem;
import app.dialogs.AppConfig;
import app.dialogs.DialogButtonListener;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class RedeemResponseCallback implements Callback
{
    public final NavigationBaseActivity activity;
    public final Dialog dialog;
    
    public RedeemResponseCallback(final NavigationBaseActivity activity, final Dialog dialog, final String s) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        this.dialog.cancel();
    }
    
    @Override
    public final void onResponse(final Call key, final Response response) {
        // An unsuccessful response cancels the progress dialog and returns.
        if (!response.isSuccessful()) {
            this.dialog.cancel();
            return;
        }
        this.dialog.cancel();
        // The Redeem and the Confirmation both come from the same DiscountModule in the body's
        // data.
        final Redeem redeem = ((DiscountModule)((BaseResponse2)response.body()).getData()).getRedeem();
        final Confirmation confirmation = ((DiscountModule)((BaseResponse2)response.body()).getData()).getConfirmation();
        // This callback is wrapped so that the continue button, through DialogButtonListener code
        // 8, can reach the activity and redeem.
        final RedeemDialogCallback mSelectPlanCallback = new RedeemDialogCallback(this, redeem);
        final NavigationBaseActivity context = this.activity;
        // A new dialog with the FullScreenDialog style holds the ToolbarBinding layout and is
        // shown before the animations start.
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        final ToolbarBinding binding = ToolbarBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.show();
        final RelativeLayout container = (RelativeLayout) binding.container;
        // The container moves from 100 px below its place to 50 above, then 25 below, then rest,
        // over 800 ms while slowing down; it fades in over 300 ms, and play with starts both
        // together.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(container, "translationY", new float[] { 100.0f, -50.0f, 25.0f, 0.0f });
        ofFloat.setDuration(800L);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        final AnimatorSet set = new AnimatorSet();
        final ValueAnimator setDuration = ObjectAnimator.ofFloat(container, "alpha", new float[] { 0.0f, 1.0f });
        setDuration.setDuration(300L);
        set.play(ofFloat).with(setDuration);
        set.start();
        // The content layout also slides in with the activity_slidein_up animation, shortened to
        // 300 ms.
        final Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.activity_slidein_up);
        loadAnimation.setDuration(300L);
        ((LinearLayout) binding.contentLayout).startAnimation(loadAnimation);
        // Glide loads the confirmation icon into the icon view. The continue button's background
        // must be a GradientDrawable, and AppConfig.primaryColor must be a string that
        // Color.parseColor accepts, or parsing throws.
        com.bumptech.glide.Glide.with(context)
            .load(confirmation.getIcon())
            .into((ImageView) binding.iconView);
        ((GradientDrawable) ((Button) binding.continueButton).getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        ((TextView) binding.subjectText).setText(confirmation.getSubject());
        // The dismiss button is made visible, and both buttons take their labels from the
        // confirmation; dismiss uses a separate DialogButtonListener with code 6 that holds only
        // the dialog.
        binding.bodyText.setText(confirmation.getBody());
        ((Button) binding.dismissButton).setVisibility(View.VISIBLE);
        ((Button) binding.dismissButton).setText(confirmation.getDismissButton());
        ((Button) binding.continueButton).setText(confirmation.getContinueButton());
        ((Button) binding.continueButton).setOnClickListener(new DialogButtonListener(dialog, mSelectPlanCallback, 8));
        ((Button) binding.dismissButton).setOnClickListener(new app.carwash.DialogButtonListener(dialog, 6));
    }
}
