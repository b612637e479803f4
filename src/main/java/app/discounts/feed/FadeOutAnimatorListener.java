/*
 * When the animation it listens to ends, starts a fade of the owning ClubViewHolder's fadingView
 * to full transparency. This chains a fade-out after another animation.
 */
package app.discounts.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final ClubViewHolder owner;

    public FadeOutAnimatorListener(ClubViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        owner.binding.fadingView.animate().alpha(0.0f);
    }
}
