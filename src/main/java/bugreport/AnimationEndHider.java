/*
 * Animation listener that sets the owner's imageView to GONE when its animation ends, so the view
 * leaves the layout; start and repeat events are ignored.
 */
package bugreport;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndHider implements Animation.AnimationListener {
    public final ScaleOutAnimation owner;

    public AnimationEndHider(ScaleOutAnimation owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.imageView.setVisibility(View.GONE);
    }
}
