package bugreport;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.ui.util.CompletionListener;

/**
 * Shrinks the image to nothing over 500 ms around the given pivot. Pivots are fractions of the
 * view, so 0.5 and 0.5 shrink it toward its centre.
 */
public final class ScaleOutAnimation implements CompletionListener {
    /**
     * The x-coordinate of the pivot point for scaling, as a fraction of the view's width.
     */
    public final float pivotX;
    /**
     * The y-coordinate of the pivot point for scaling, as a fraction of the view's height.
     */
    public final float pivotY;
    public final ImageView imageView;

    public ScaleOutAnimation(float pivotX, float pivotY, ImageView imageView) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.imageView = imageView;
    }

    @Override
    public void onComplete() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0F, 0.0F, 1.0F, 0.0F,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scaleAnimation.setDuration(500L);
        // The final scaled-down state is not kept, so the view returns to full size once the
        // animation ends.
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setAnimationListener(new AnimationEndHider(this));
        imageView.startAnimation(scaleAnimation);
    }
}
