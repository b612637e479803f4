/*
 * Click handler for redeeming a discount. A swipe click acts only when it is forced, and new users
 * get a sign-up prompt instead. Otherwise the swipe row closes. An unlimited discount tapped
 * directly is redeemed at once. Every other case opens a full-screen confirm dialog with entry
 * animations, whose redeem button is wired to DispatchingClickListener and whose dismiss button is
 * wired to DialogButtonListener.
 */
package app.ui.actions;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import app.carwash.DialogButtonListener;
import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import app.listing.DispatchingClickListener;

import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.model.DiscountsFeedResponse;

public final class RedeemClickListener implements android.view.View.OnClickListener {
    public final DiscountItem2 item;
    /**
     * isSwipe marks a click coming from the swipe action, and isForced lets such a click go ahead
     * anyway.
     */
    public final boolean isSwipe;
    public final boolean isForced;
    public final DiscountsFeedResponse.FeedItem feedItem;

    public RedeemClickListener(DiscountItem2 discountItem2, boolean swipe, boolean forced, DiscountsFeedResponse.FeedItem feedItem) {
        super();
        this.item = discountItem2;
        this.isSwipe = swipe;
        this.isForced = forced;
        this.feedItem = feedItem;
    }

    @Override
    public final void onClick(View v) {
        View buttonsLayout;
        Animation loadAnimation;
        DiscountItem2 discountItem = this.item;
        // A swipe click that is not forced falls through and does nothing.
        if (!this.isSwipe || this.isForced) {
            if (PrefsStore.isNewUser()) {
                discountItem.listener.promptSignUp();
            } else {
                // The swipe row is closed with animation before either redeeming or showing the
                // dialog.
                discountItem.swipeLayout.close(true);
                String string2;
                // Cases: a non-swipe tap with max limit 0 or below redeems directly. A forced
                // swipe with limit 0 or below shows the plain confirm text. Any limit above 0
                // shows the limited confirm text, whether from a tap or a swipe.
                if (this.feedItem.discountData.getStatisticsData().getMaxLimit() <= 0) {
                    if (!this.isSwipe) {
                        // The direct redeem is passed the source label "swipe_redeem", even though
                        // it is reached only when isSwipe is false.
                        discountItem.listener.redeemDiscount(this.feedItem, "swipe_redeem");
                        return;
                    }
                    string2 = discountItem.getResources().getString(R.string.redeem_confirm);
                } else {
                    string2 = discountItem.getResources().getString(R.string.redeem_confirm_limited);
                }
                // The layout must be set before the findViewById lookups below, and the store
                // address shown comes from AppConfig.storeData, not the feed item.
                Dialog dialog = new Dialog(discountItem.getContext(), R.style.FullScreenDialog);
                dialog.setContentView(R.layout.dialog_confirm_redeem);
                dialog.show();
                ((TextView) dialog.findViewById(R.id.store_address_container).findViewById(R.id.store_address)).setText(AppConfig.storeData.getLocationData().getAddress());
                CardView cardView = (CardView) dialog.findViewById(R.id.cardView4);
                // The card overshoots: it starts 100 px low, rises to -50, drops back to 25 and
                // settles at 0 over 800 ms with deceleration.
                ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(cardView, "translationY", new float[] { 100.0F, -50.0F, 25.0F, 0.0F });
                translateAnimator.setDuration(800L);
                translateAnimator.setInterpolator(new DecelerateInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(cardView, "alpha", new float[] { 0.0F, 1.0F });
                alphaAnimator.setDuration(300L);
                // The 300 ms fade-in runs alongside the 800 ms slide, so the card is fully opaque
                // well before it settles.
                animatorSet.play(translateAnimator).with(alphaAnimator);
                animatorSet.start();
                buttonsLayout = (LinearLayout) dialog.findViewById(R.id.ll_buttons);
                // A single Animation instance is started on both the buttons row and the address
                // container, so both use the same 300 ms timing.
                loadAnimation = AnimationUtils.loadAnimation(discountItem.getContext(), R.anim.activity_slidein_up);
                loadAnimation.setDuration(300L);
                buttonsLayout.startAnimation(loadAnimation);
                dialog.findViewById(R.id.store_address_container).startAnimation(loadAnimation);
                ((ImageView) dialog.findViewById(R.id.icon_confirm)).setColorFilter(Color.parseColor(AppConfig.primaryColor));
                ((TextView) dialog.findViewById(R.id.tv_instr)).setText(string2);
                // The redeem button and confirm icon take the configured primary color, parsed
                // from the AppConfig string.
                Button redeemButton = (Button) dialog.findViewById(R.id.btn_redeem);
                redeemButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
                Button dismissButton = (Button) dialog.findViewById(R.id.dismiss);
                // The redeem listener gets the item, the dialog and the feed item; the dismiss
                // listener gets only the dialog.
                DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(discountItem, dialog, this.feedItem, 6);
                DialogButtonListener dialogButtonListener = new DialogButtonListener(dialog, 4);
                redeemButton.setOnClickListener(dispatchingClickListener);
                dismissButton.setOnClickListener(dialogButtonListener);
            }
        }
    }
}
