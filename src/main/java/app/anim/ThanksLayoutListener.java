package app.anim;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import app.survey5.SurveyThanksFragment;

/**
 * Starts the survey "thank you" screen's entrance once its title has been laid out: the image
 * fades and scales in, the title and the subtitle fly in with the start offsets their animations
 * carry. It runs once and then stops listening.
 */
public final class ThanksLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SurveyThanksFragment fragment;
    public final Animation imageAnimation;
    public final Animation subtitleAnimation;
    public final Animation titleAnimation;
    public final int kind;

    public ThanksLayoutListener(SurveyThanksFragment fragment, Animation imageAnimation, Animation subtitleAnimation,
            Animation titleAnimation, int kind) {
        this.fragment = fragment;
        this.imageAnimation = imageAnimation;
        this.subtitleAnimation = subtitleAnimation;
        this.titleAnimation = titleAnimation;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        SurveyThanksFragment fragment = this.fragment;
        if (fragment.thanksTitle != null) {
            fragment.thanksTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            fragment.thanksTitle.startAnimation(this.titleAnimation);
        }
        if (fragment.thanksImage != null) {
            fragment.thanksImage.startAnimation(this.imageAnimation);
        }
        if (fragment.thanksSubtitle != null) {
            fragment.thanksSubtitle.startAnimation(this.subtitleAnimation);
        }
    }
}
