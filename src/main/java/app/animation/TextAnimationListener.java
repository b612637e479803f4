package app.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Fades the dialog's message and body in while its success animation plays: their opacity follows
 * the animation's progress, so both are fully shown when it ends.
 */
public final class TextAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView message;
    public final TextView body;

    public TextAnimationListener(TextView message, TextView body) {
        this.message = message;
        this.body = body;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = animation.getAnimatedFraction();
        if (this.message != null) {
            this.message.setAlpha(alpha);
        }
        if (this.body != null) {
            this.body.setAlpha(alpha);
        }
    }
}
