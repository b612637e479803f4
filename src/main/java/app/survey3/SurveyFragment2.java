/*
 * A survey screen variant with a close/back button and a step progress bar. onViewCreated looks
 * both up and styles them, setProgress animates the bar to the current step, and onStepChanged
 * decides whether the button shows. Either view may be missing from the layout, so each method
 * checks for null before using it. Animated showing and hiding go through animateCloseButton.
 */
package app.survey3;

import app.bugreport.FragmentTransactionUtils;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import bn.Survey;

import com.instabug.survey.R;

import core.ColorTheme;

import app.config.ConfigUtils;

public class SurveyFragment2 extends SurveyFragment {

    public ProgressBar progressBar;
    public ImageView closeButton;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // close button
        closeButton = (ImageView) findViewById(R.id.instabug_ic_survey_close);
        // Skipped when the layout has no close button or getActivity() returns null, because the icon is
        // built from getActivity().
        if (closeButton != null && getActivity() != null) {
            // The icon is drawn in white with the THIN style, then set on the button and switched
            // to the ARROW state below.
            yl.h_2 closeIcon = new yl.h_2(
                    getActivity(),
                    androidx.core.content.ContextCompat.getColor(getActivity(), android.R.color.white),
                    yl.g_2.THIN
            );
            closeButton.setImageDrawable(closeIcon.getCurrent());
            closeButton.setOnClickListener(this);
            // The button starts hidden; onStepChanged reveals it once the survey moves past the
            // first question.
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setContentDescription(getString(R.string.feature_request_go_back));
            // In right-to-left layouts the icon's m0 flag is set and the icon is invalidated so it
            // redraws with the change.
            if (FragmentTransactionUtils.isRtl(getActivity())) {
                closeIcon.m0 = true;
                closeIcon.invalidateSelf();
            }
            closeIcon.h(yl.e_2.ARROW);
        }

        // progress bar
        progressBar = (ProgressBar) findViewById(R.id.survey_step_progressbar);
        if (progressBar != null) {
            // The cast assumes the bar's progress drawable is a LayerDrawable.
            LayerDrawable ld = (LayerDrawable) progressBar.getProgressDrawable();
            ld.setDrawableByLayerId(
                    android.R.id.background,
                    ConfigUtils.getTheme() == ColorTheme.InstabugColorThemeLight ?
                            getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_light) :
                            getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_dark)
            );

            // Layer 1 is tinted with the primary color in SRC_IN mode, which keeps the layer's
            // shape but replaces its color. The light theme gets the light background; any other
            // theme gets the dark one.
            ld.getDrawable(1).setColorFilter(ConfigUtils.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            progressBar.setProgressDrawable(ld);
        }
    }

    @Override
    public final void setProgress(int step, int total) {
        if (progressBar == null) return;

        // The max is scaled by 100 so the animation has fine steps, and step is zero-based. For
        // example, step 2 of 5 gives max 500 and target 300, so the bar ends 60% full.
        progressBar.setMax(total * 100);

        // ObjectAnimator drives the bar's setProgress through the "progress" property, starting
        // from the current value and decelerating over 200 ms.
        ObjectAnimator animation = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                progressBar.getProgress(), 100 * (step + 1));
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    public final void onStepChanged(int nextPosition, Survey survey) {
        super.onStepChanged(nextPosition, survey);

        // Without custom navigation, a question past the first shows the button at once, and the
        // first question animates it hidden. With custom navigation, the last question animates it
        // hidden, the first hides it instantly, and any middle question animates it in.
        if (closeButton == null) {
            return;
        }

        if (!survey.hasCustomNavigation()) {
            if (!isFirstQuestion()) {
                isLastQuestion();
                closeButton.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            if (!survey.hasCustomNavigation()) {
                return;
            }
            if (!isLastQuestion()) {
                if (isFirstQuestion()) {
                    closeButton.setVisibility(View.INVISIBLE);
                    return;
                }
                animateCloseButton(View.VISIBLE);
                return;
            }
        }
        animateCloseButton(View.INVISIBLE);
    }

    @Override
    public final boolean shouldShowProgress() {
        return true;
    }

    @Override
    public final int getColor() {
        return ConfigUtils.getPrimaryColor();
    }

    @Override
    public final void setProgressVisibility(int visibility) {
        if (progressBar == null) return;

        progressBar.setVisibility(visibility);
    }

    @Override
    public final void showCloseButton() {
        if (closeButton == null) {
            return;
        }

        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCloseButton() {
        animateCloseButton(View.INVISIBLE);
    }

    /**
     * The show branch runs only when the button is not already visible. The hide branch runs for
     * any other value, even when the button is already hidden. The animation set shares one
     * interpolator between the slide, from 30 px left over 300 ms, and the fade over 200 ms.
     */
    public final void animateCloseButton(int visibility) {
        if (closeButton == null) {
            return;
        }

        if (visibility == View.VISIBLE && closeButton.getVisibility() != View.VISIBLE) {
            // Slide in the close button
            ImageView viewsToAnimate = closeButton;
            AnimationSet animationSet = new AnimationSet(true);
            //-- slide transition
            Animation animation = new TranslateAnimation(-30f, viewsToAnimate.getTranslationX(), 0f, 0f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            animationSet.addAnimation(animation);
            //-- alpha transition
            animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animationSet.addAnimation(animation);

            viewsToAnimate.startAnimation(animationSet);
            viewsToAnimate.setVisibility(View.VISIBLE);
        } else if (visibility != View.VISIBLE) {
            // Hide the close button
            ImageView viewsToAnimate = closeButton;
            AnimationSet animationSet = new AnimationSet(true);
            //-- slide transition
            Animation animation = new TranslateAnimation(viewsToAnimate.getTranslationX(), -30f, 0f, 0f);
            animation.setDuration(300);
            // The slide is not kept after it ends, so the translation snaps back. The fade is
            // kept, so the button stays transparent.
            animation.setFillAfter(false);
            animationSet.addAnimation(animation);
            //-- alpha transition
            animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animationSet.addAnimation(animation);

            viewsToAnimate.startAnimation(animationSet);
            viewsToAnimate.setVisibility(View.INVISIBLE);
        }
    }
}
