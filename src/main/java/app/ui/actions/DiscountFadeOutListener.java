/*
 * When the animation it listens to ends, it calls the superclass and then starts fading the
 * discount item's card container to full transparency.
 */
package app.ui.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlarel.app.listItem.DiscountItem2;

public final class DiscountFadeOutListener extends AnimatorListenerAdapter {
    public final DiscountItem2 item;

    public DiscountFadeOutListener(DiscountItem2 discountItem2) {
        super();
        this.item = discountItem2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.item.cardContainer.animate().alpha(0.0F);
    }
}
