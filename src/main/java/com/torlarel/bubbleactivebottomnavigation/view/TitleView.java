/*
 * A text label item of the bubble bottom bar. Its movement sets and its text colour sets each come
 * from their own holder built on TitleAnimatorProvider. Movement uses provider arguments 2 for
 * select and 0 for deselect, and colour uses 3 and 1. The colour sets are private and can only be
 * reached from outside through the two static accessors. selectColor and deselectColor are plain
 * int fields with getters and setters, and both are 0 until set.
 */
package com.torlarel.bubbleactivebottomnavigation.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import animation.AnimationCurves;

import bubble.BubbleItem;
import bubble.TitleAnimatorProvider;

import tq.l_2;

import app.camera.MediaUtils;

import utils.AppInfoUtils;

import interpolator.AlphaInterpolator;

public final class TitleView extends AppCompatTextView implements BubbleItem {
   public int deselectColor;
   public int selectColor;
   public final l_2 deselectAnimatorHolder$delegate;
   public final l_2 deselectTextColorHolder$delegate;
   public final l_2 selectAnimatorHolder$delegate;
   public final l_2 selectTextColorHolder$delegate;

   public TitleView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Provider argument 2 feeds the select movement set, and the holder below with argument 0
      // feeds deselect.
      TitleAnimatorProvider selectAnimatorProvider = new TitleAnimatorProvider(this, 2);
      this.selectAnimatorHolder$delegate = new l_2(selectAnimatorProvider);
      TitleAnimatorProvider deselectAnimatorProvider = new TitleAnimatorProvider(this, 0);
      this.deselectAnimatorHolder$delegate = new l_2(deselectAnimatorProvider);
      // The animator sets built here are not kept
      AnimatorSet animatorSet = new AnimatorSet();
      Animator[] showAnimators = new Animator[2];
      // Built the same way as CircleView's select path: 0 to the scaled dimension in 287 ms, then
      // to the navigation offset in 123 ms.
      float scaledDimension = MediaUtils.getScaledDimension(this, context);
      showAnimators[0] = AppInfoUtils.createTranslationYAnimator(this, 0.0F, scaledDimension, 287L, AnimationCurves.interpolators[0]);
      showAnimators[1] = AppInfoUtils.createTranslationYAnimator(
         this, MediaUtils.getScaledDimension(this, context), MediaUtils.getNavigationItemTranslationY(context), 123L, AnimationCurves.interpolators[4]
      );
      animatorSet.playSequentially(showAnimators);
      animatorSet.setStartDelay(451L);
      animatorSet = new AnimatorSet();
      // Fades the label in from fully transparent to opaque using AlphaInterpolator.
      Animator selectTextAlphaColor = AppInfoUtils.createAlphaAnimator(this, 0.0F, 1.0F, new AlphaInterpolator());
      animatorSet.play(selectTextAlphaColor);
      animatorSet.setStartDelay(574L);
      // The variable is reused. Argument 3 gives the select text colour holder.
      selectAnimatorProvider = new TitleAnimatorProvider(this, 3);
      this.selectTextColorHolder$delegate = new l_2(selectAnimatorProvider);
      animatorSet = new AnimatorSet();
      Animator[] hideAnimators = new Animator[2];
      float hideTranslationHideScaled = MediaUtils.getNavigationItemTranslationY(context);
      hideAnimators[0] = AppInfoUtils.createTranslationYAnimator(this, hideTranslationHideScaled, MediaUtils.getScaledDimension(this, context), 123L, AnimationCurves.interpolators[4]);
      float scaledDimension2 = MediaUtils.getScaledDimension(this, context);
      // The second step here takes 451 ms, longer than the 287 ms the outward step takes above.
      hideAnimators[1] = AppInfoUtils.createTranslationYAnimator(this, scaledDimension2, 0.0F, 451L, AnimationCurves.interpolators[0]);
      animatorSet.playSequentially(hideAnimators);
      animatorSet.setStartDelay(164L);
      animatorSet = new AnimatorSet();
      // The fade out is the reverse of the fade in, from opaque to transparent.
      Animator scale = AppInfoUtils.createAlphaAnimator(this, 1.0F, 0.0F, new AlphaInterpolator());
      animatorSet.play(scale);
      animatorSet.setStartDelay(287L);
      // Argument 1 gives the deselect text colour holder.
      deselectAnimatorProvider = new TitleAnimatorProvider(this, 1);
      this.deselectTextColorHolder$delegate = new l_2(deselectAnimatorProvider);
   }

   /**
    * Static access to a private getter, so code outside this class can obtain the deselect colour
    * set from a given view.
    */
   public static final AnimatorSet accessDeselectTextColorAnimator(TitleView view) {
      return view.getDeselectTextColorAnimator();
   }

   /**
    * Same as above, for the select text colour set.
    */
   public static final AnimatorSet accessSelectTextColorAnimator(TitleView view) {
      return view.getSelectTextColorAnimator();
   }

   @Override
   public final float getMaxSize(Context context) {
      // Same offset the circle and rectangle items report.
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

   private final AnimatorSet getDeselectTextColorAnimator() {
      return (AnimatorSet)this.deselectTextColorHolder$delegate.getValue();
   }

   private final AnimatorSet getSelectTextColorAnimator() {
      return (AnimatorSet)this.selectTextColorHolder$delegate.getValue();
   }

   public final int getDeselectColor() {
      return this.deselectColor;
   }

   public final int getSelectColor() {
      return this.selectColor;
   }

   /**
    * Only stores the value. Nothing here redraws the text or rebuilds the colour sets.
    */
   public final void setDeselectColor(int color) {
      this.deselectColor = color;
   }

   public final void setSelectColor(int color) {
      this.selectColor = color;
   }
}
