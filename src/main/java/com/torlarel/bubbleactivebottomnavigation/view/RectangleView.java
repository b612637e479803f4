/*
 * A flat image bar item whose height is animated through scaleY while its width stays as laid out.
 * Every set is built once in the constructor with a start delay. Show and hide both pulse scaleY
 * from 0 up to 0.8 and back, so the bar ends flat again. Select slides it down to the navigation
 * item offset. Reselect brings it back to 0 from three fifths of that offset. The sets returned by
 * getSelectAnimator and getDeselectAnimator come from holders built on RectangleAnimatorProvider.
 */
package com.torlarel.bubbleactivebottomnavigation.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import animation.AnimationCurves;

import bubble.BubbleItem;
import bubble.RectangleAnimatorProvider;

import tq.l_2;

import app.camera.MediaUtils;

import utils.AppInfoUtils;

public final class RectangleView extends AppCompatImageView implements BubbleItem {
   public final AnimatorSet showAnimator;
   public final l_2 deselectAnimatorHolder$delegate;
   public final AnimatorSet selectAnimator;
   public final AnimatorSet hideAnimator;
   public final l_2 selectAnimatorHolder$delegate;
   public final AnimatorSet reselectAnimator;

   public RectangleView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Only Y is zeroed. X keeps its default of 1, so the bar is flat but not narrowed.
      this.setScaleY(0.0F);
      // The select holder gets a provider given 1 and the deselect holder one given 0.
      RectangleAnimatorProvider selectProvider = new RectangleAnimatorProvider(this, 1);
      this.selectAnimatorHolder$delegate = new l_2(selectProvider);
      RectangleAnimatorProvider deselectProvider = new RectangleAnimatorProvider(this, 0);
      this.deselectAnimatorHolder$delegate = new l_2(deselectProvider);
      AnimatorSet animatorSet = new AnimatorSet();
      Animator[] showAnimators = new Animator[2];
      showAnimators[0] = AppInfoUtils.createScaleYAnimator(this, 0.0F, 0.8F, 123L, AnimationCurves.interpolators[1]);
      showAnimators[1] = AppInfoUtils.createScaleYAnimator(this, 0.8F, 0.0F, 205L, AnimationCurves.interpolators[1]);
      animatorSet.playSequentially(showAnimators);
      // Starts 451 ms after start() and lasts 123 + 205 = 328 ms, so it ends at 779 ms with scaleY
      // back at 0.
      animatorSet.setStartDelay(451L);
      this.showAnimator = animatorSet;
      animatorSet = new AnimatorSet();
      animatorSet.play(
         AppInfoUtils.createTranslationYAnimator(
            this,
            0.0F,
            MediaUtils.getNavigationItemTranslationY(context),
            205L,
            AnimationCurves.interpolators[1]
         )
      );
      // 574 + 205 = 779 ms, so the slide finishes at the same moment as the show pulse.
      animatorSet.setStartDelay(574L);
      this.selectAnimator = animatorSet;
      animatorSet = new AnimatorSet();
      Animator[] hideAnimatorSet = new Animator[2];
      hideAnimatorSet[0] = AppInfoUtils.createScaleYAnimator(this, 0.0F, 0.8F, 205L, AnimationCurves.interpolators[1]);
      hideAnimatorSet[1] = AppInfoUtils.createScaleYAnimator(this, 0.8F, 0.0F, 123L, AnimationCurves.interpolators[1]);
      animatorSet.playSequentially(hideAnimatorSet);
      // 164 + 205 + 123 = 492 ms from start() to flat again. The rise is slower than the fall
      // here, the reverse of show.
      animatorSet.setStartDelay(164L);
      this.hideAnimator = animatorSet;
      animatorSet = new AnimatorSet();
      // Starts from three fifths of the offset. With an offset of 100 px it begins at 60 px and
      // reaches 0 within 82 ms after the 164 ms delay.
      animatorSet.play(
         AppInfoUtils.createTranslationYAnimator(
            this,
            3 * MediaUtils.getNavigationItemTranslationY(context) / 5,
            0.0F,
            82L,
            AnimationCurves.interpolators[1]
         )
      );
      animatorSet.setStartDelay(164L);
      this.reselectAnimator = animatorSet;
   }

   @Override
   public final float getMaxSize(Context context) {
      // The end value of selectAnimator.
      return MediaUtils.getNavigationItemTranslationY(context);
   }

   public AnimatorSet getDeselectAnimatorSet() {
      return (AnimatorSet)this.deselectAnimatorHolder$delegate.getValue();
   }

   public AnimatorSet getSelectAnimatorSet() {
      return (AnimatorSet)this.selectAnimatorHolder$delegate.getValue();
   }

   public Animator getDeselectAnimator() {
      return this.getDeselectAnimatorSet();
   }

   public Animator getSelectAnimator() {
      return this.getSelectAnimatorSet();
   }
}
