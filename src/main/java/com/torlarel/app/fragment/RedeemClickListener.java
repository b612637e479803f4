/*
 * Handles a tap on a coupon's redeem button. If the coupon has a maximum redeem limit, or the
 * listener was built with the limit flag set, it opens a full-screen confirmation dialog. The
 * dialog shows the store address and the matching confirmation text, animates in, and wires its
 * confirm and dismiss buttons. In every other case the tap goes straight to the fragment's
 * navigator as a "detail_redeem" action.
 */
package com.torlarel.app.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.GoodtoGo.finder.R;

import app.dialogs.AppConfig;

import app.carwash.DialogButtonListener;

import app.ui.click.SwitchClickListener;

public final class RedeemClickListener implements View.OnClickListener {

    public final CouponDetailsFragment fragment;

    public final boolean isLimitReached;

    public RedeemClickListener(CouponDetailsFragment couponDetailsFragment, boolean isLimitReached) {
        this.fragment = couponDetailsFragment;
        this.isLimitReached = isLimitReached;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CouponDetailsFragment couponDetailsFragment = this.fragment;
        // The limit check wins over the flag. A max limit of 3 picks the limited text whatever the
        // flag says. A max limit of 0 picks the plain text only when the flag is set. With the
        // flag clear the string stays null and no dialog is shown.
        String string = couponDetailsFragment.discount.getStatisticsData().getMaxLimit() > 0 ? couponDetailsFragment.getResources().getString(R.string.redeem_confirm_limited) : !this.isLimitReached ? null : couponDetailsFragment.getResources().getString(R.string.redeem_confirm);
        if (string != null) {
            Dialog dialog = new Dialog(couponDetailsFragment.getContext(), R.style.FullScreenDialog);
            dialog.setContentView(R.layout.dialog_confirm_redeem);
            dialog.show();
            ((TextView) dialog.findViewById(R.id.store_address_container).findViewById(R.id.store_address)).setText(AppConfig.storeData.getLocationData().getAddress());
            CardView cardView = (CardView) dialog.findViewById(R.id.cardView4);
            // The card starts 100 px low, overshoots to -50, rebounds to 25 and settles at 0 over
            // 800 ms, while the alpha fade runs alongside for its first 300 ms.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(cardView, "translationY", 100.0f, -50.0f, 25.0f, 0.0f);
            objectAnimatorOfFloat.setDuration(800L);
            objectAnimatorOfFloat.setInterpolator(new DecelerateInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(cardView, "alpha", 0.0f, 1.0f);
            objectAnimatorOfFloat2.setDuration(300L);
            animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2);
            animatorSet.start();
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.ll_buttons);
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(couponDetailsFragment.getContext(), R.anim.activity_slidein_up);
            animationLoadAnimation.setDuration(300L);
            linearLayout.startAnimation(animationLoadAnimation);
            // One 300 ms slide-in Animation object drives both the button row and the address
            // block, so the two move together.
            dialog.findViewById(R.id.store_address_container).startAnimation(animationLoadAnimation);
            ((TextView) dialog.findViewById(R.id.tv_instr)).setText(string);
            ((ImageView) dialog.findViewById(R.id.icon_confirm)).setColorFilter(Color.parseColor(AppConfig.primaryColor));
            Button button = (Button) dialog.findViewById(R.id.btn_redeem);
            // AppConfig.primaryColor must be a colour string that Color.parseColor accepts, or
            // these calls throw IllegalArgumentException.
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
            Button button2 = (Button) dialog.findViewById(R.id.dismiss);
            button.setOnClickListener(new SwitchClickListener(couponDetailsFragment, 20, dialog));
            button2.setOnClickListener(new DialogButtonListener(dialog, 1));
            return;
        }
        couponDetailsFragment.navigator.handleAction(couponDetailsFragment.feedItem, "detail_redeem");
    }
}
