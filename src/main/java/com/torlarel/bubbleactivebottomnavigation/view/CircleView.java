/*
 * A round image item of a bubble bottom bar. It starts at scale 0 and builds fixed animator sets
 * for showing, selecting, hiding and reselecting. Show grows it to full size in 287 ms, and hide
 * shrinks it in 123 ms. Select slides it down to the scaled dimension and then on to the
 * navigation item offset. Reselect runs that path backwards. The sets returned by
 * getSelectAnimator and getDeselectAnimator come instead from holders built on
 * CircleAnimatorProvider.
 */
package com.torlarel.bubbleactivebottomnavigation.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import animation.AnimationCurves;

import bubble.BubbleItem;
import bubble.CircleAnimatorProvider;

import tq.l_2;

import app.camera.MediaUtils;

import utils.AppInfoUtils;

public final class CircleView extends AppCompatImageView implements BubbleItem {
   public final AnimatorSet showAnimator;
   public final l_2 selectAnimatorHolder$delegate;
   public final AnimatorSet selectAnimator;
   public final AnimatorSet hideAnimator;
   public final l_2 deselectAnimatorHolder$delegate;
   public final AnimatorSet reselectAnimator;

   public CircleView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Both axes start at 0, which is also where showAnimator begins, so the view stays invisible
      // until that set runs.
      this.setScaleY(0.0F);
      this.setScaleX(0.0F);
      // The select holder is built from a provider given 1 and the deselect holder from one given
      // 0. The provider makes the actual sets.
      CircleAnimatorProvider selectProvider = new CircleAnimatorProvider(this, 1);
      this.selectAnimatorHolder$delegate = new l_2(selectProvider);
      CircleAnimatorProvider deselectProvider = new CircleAnimatorProvider(this, 0);
      this.deselectAnimatorHolder$delegate = new l_2(deselectProvider);
      AnimatorSet animatorSet = new AnimatorSet();
      Animator[] showAnimators = new Animator[1];
      showAnimators[0] = AppInfoUtils.createScaleAnimator(this, 0.0F, 1.0F, 287L, AnimationCurves.interpolators[0]);
      animatorSet.playSequentially(showAnimators);
      this.showAnimator = animatorSet;
      animatorSet = new AnimatorSet();
      Animator[] selectAnimators = new Animator[2];
      // The second step starts from the same call's result, so the two translation steps join
      // without a jump.
      float scaledDimension = MediaUtils.getScaledDimension(this, context);
      selectAnimators[0] = AppInfoUtils.createTranslationYAnimator(this, 0.0F, scaledDimension, 287L, AnimationCurves.interpolators[0]);
      // Select lasts 287 + 123 = 410 ms and ends at the navigation item offset, the same value
      // getMaxSize returns.
      selectAnimators[1] = AppInfoUtils.createTranslationYAnimator(this, MediaUtils.getScaledDimension(this, context), MediaUtils.getNavigationItemTranslationY(context), 123L, AnimationCurves.interpolators[4]);
      animatorSet.playSequentially(selectAnimators);
      this.selectAnimator = animatorSet;
      animatorSet = new AnimatorSet();
      animatorSet.playSequentially(AppInfoUtils.createScaleAnimator(this, 1.0F, 0.0F, 123L, AnimationCurves.interpolators[1]));
      this.hideAnimator = animatorSet;
      animatorSet = new AnimatorSet();
      Animator[] reSelectAnimatorSet = new Animator[2];
      float translationY = MediaUtils.getNavigationItemTranslationY(context);
      // Mirrors select: from the navigation offset back to the scaled dimension in 123 ms, then to
      // 0 in 287 ms, also 410 ms in total.
      reSelectAnimatorSet[0] = AppInfoUtils.createTranslationYAnimator(this, translationY, MediaUtils.getScaledDimension(this, context), 123L, AnimationCurves.interpolators[4]);
      scaledDimension = MediaUtils.getScaledDimension(this, context);
      reSelectAnimatorSet[1] = AppInfoUtils.createTranslationYAnimator(this, scaledDimension, 0.0F, 287L, AnimationCurves.interpolators[0]);
      animatorSet.playSequentially(reSelectAnimatorSet);
      this.reselectAnimator = animatorSet;
   }

   @Override
   public final float getMaxSize(Context context) {
      return MediaUtils.getNavigationItemTranslationY(context);
   }

   public AnimatorSet getDeselectAnimatorSet() {
      return (AnimatorSet)this.deselectAnimatorHolder$delegate.getValue();
   }

   public AnimatorSet getSelectAnimatorSet() {
      return (AnimatorSet)this.selectAnimatorHolder$delegate.getValue();
   }

   /**
    * Exposes the holder's set as a plain Animator for the BubbleItem contract.
    */
   public Animator getDeselectAnimator() {
      return this.getDeselectAnimatorSet();
   }

   public Animator getSelectAnimator() {
      return this.getSelectAnimatorSet();
   }
}
