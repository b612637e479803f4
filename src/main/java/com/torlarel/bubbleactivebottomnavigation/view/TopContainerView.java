/*
 * An image item that shows R.drawable.top and rests 100 px below its laid-out position while
 * hidden. Show slides it up to getMaxSize, one tenth of the navigation item offset, in 287 ms.
 * Hide slides it back down to 100 px in 410 ms. The sets returned by getSelectAnimator and
 * getDeselectAnimator come from holders built on TopContainerAnimatorProvider, given 1 for select
 * and 0 for deselect.
 */
package com.torlarel.bubbleactivebottomnavigation.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import animation.AnimationCurves;

import com.GoodtoGo.finder.R;

import bubble.BubbleItem;
import bubble.TopContainerAnimatorProvider;

import tq.l_2;

import app.camera.MediaUtils;

import androidx.core.content.ContextCompat;

import utils.AppInfoUtils;

public final class TopContainerView extends AppCompatImageView implements BubbleItem {
   public final l_2 selectAnimatorHolder$delegate;
   public final AnimatorSet hideAnimator;
   public final AnimatorSet showAnimator;
   public final l_2 deselectAnimatorHolder$delegate;

   public TopContainerView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.top));
      // 100 px is the start of showAnimator and the end of hideAnimator, so a hidden view and a
      // view that has just been hidden sit at the same place.
      this.setTranslationY(100.0F);
      TopContainerAnimatorProvider selectProvider = new TopContainerAnimatorProvider(this, 1);
      this.selectAnimatorHolder$delegate = new l_2(selectProvider);
      TopContainerAnimatorProvider deselectProvider = new TopContainerAnimatorProvider(this, 0);
      this.deselectAnimatorHolder$delegate = new l_2(deselectProvider);
      // This scale bounce set is built but not kept
      AnimatorSet animatorSet = new AnimatorSet();
      Animator[] scaleXAnimators = new Animator[3];
      // Scales up to 1.25, down to 0.85, then back to 1 over 246 + 123 + 123 = 492 ms.
      scaleXAnimators[0] = AppInfoUtils.createScaleAnimator(this, 1.0F, 1.25F, 246L, AnimationCurves.interpolators[1]);
      scaleXAnimators[1] = AppInfoUtils.createScaleAnimator(this, 1.25F, 0.85F, 123L, AnimationCurves.interpolators[1]);
      scaleXAnimators[2] = AppInfoUtils.createScaleAnimator(this, 0.85F, 1.0F, 123L, AnimationCurves.interpolators[1]);
      animatorSet.playSequentially(scaleXAnimators);
      animatorSet.setStartDelay(451L);
      animatorSet = new AnimatorSet();
      // getMaxSize reads only the context, so calling it here does not depend on fields not yet
      // assigned. With a 200 px offset, the view moves from 100 px to 20 px.
      animatorSet.play(
         AppInfoUtils.createTranslationYAnimator(
            this,
            100.0F,
            this.getMaxSize(context),
            287L,
            AnimationCurves.interpolators[0]
         )
      );
      this.showAnimator = animatorSet;
      // This scale bounce set is built but not kept
      new AnimatorSet()
            .playSequentially(
               AppInfoUtils.createScaleAnimator(this, 1.0F, 0.85F, 123L, AnimationCurves.interpolators[1]),
               AppInfoUtils.createScaleAnimator(this, 0.85F, 1.25F, 123L, AnimationCurves.interpolators[1]),
               AppInfoUtils.createScaleAnimator(this, 1.25F, 1.0F, 287L, AnimationCurves.interpolators[1])
            );
      animatorSet = new AnimatorSet();
      // Hide is slower than show, 410 ms against 287 ms, over the same distance.
      animatorSet.play(
         AppInfoUtils.createTranslationYAnimator(
            this,
            this.getMaxSize(context),
            100.0F,
            410L,
            AnimationCurves.interpolators[0]
         )
      );
      this.hideAnimator = animatorSet;
   }

   @Override
   public final float getMaxSize(Context context) {
      // The offset is a float, so the tenth is not truncated: an offset of 150 gives 15.0.
      return MediaUtils.getNavigationItemTranslationY(context) * 1 / 10;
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
