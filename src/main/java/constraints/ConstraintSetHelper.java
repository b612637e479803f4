package constraints;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

/**
 * A spring on a view's vertical translation, used to settle a dragged card. Final positions are
 * translation values: 0 is the card's laid-out place. The spring is made with the default
 * stiffness and damping on the first animateToFinalPosition.
 */
public final class ConstraintSetHelper {

    public final SpringAnimation spring;

    public ConstraintSetHelper(View view) {
        this.spring = new SpringAnimation(view, DynamicAnimation.TRANSLATION_Y);
    }

    /** Springs the view from where it is now to finalPosition, starting the spring if idle. */
    public void animateToFinalPosition(float finalPosition) {
        spring.animateToFinalPosition(finalPosition);
    }

    /** Stops the spring where it is. Must be called on the main thread. */
    public void cancel() {
        spring.cancel();
    }
}
