/*
 * Animation listener shared by two redeem screens. kind 0 casts the fragment to RedeemFragment,
 * and any other value casts it to RedeemPatronFragment. When the animation starts, it makes that
 * screen's animated view visible. When it ends, it writes to result.element the bottom edge of the
 * content layout minus 96dp, so the caller can read the position through the shared FloatRef. In
 * either callback, a null binding raises an uninitialized-property error instead of proceeding.
 */
package com.torlarel.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.core.AppUtils;
import databinding.BarcodeBinding;
import databinding.FragmentRedeemPatronBinding;
import lombok.RequiredArgsConstructor;
import app.ui.UiUtils;
import kotlin.jvm.internal.Ref.FloatRef;

@RequiredArgsConstructor
public final class AnimatorEndListener extends AnimatorListenerAdapter{

    /**
     * Must be a RedeemFragment when kind is 0 and a RedeemPatronFragment otherwise, or the casts
     * below throw ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Shared holder that the end callback writes into. Callers read the computed offset from
     * element after the animation ends.
     */
    public final FloatRef result;
    public final int kind;

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0: {
                AppUtils.requireNonNullParameter(animator, "animation");
                BarcodeBinding barcodeBinding = ((RedeemFragment) fragment).binding;
                if (barcodeBinding != null) {
                    // 0 is View.VISIBLE, so the animated view is shown before the first frame
                    // runs.
                    barcodeBinding.animatedView.setVisibility(0);
                } else {
                    AppUtils.throwUninitialized("binding");
                    // If the helper returns instead of throwing, throw null still ends the branch
                    // with a NullPointerException, so no code runs on a null binding.
                    throw null;
                }
                return;
            }
            default: {
                AppUtils.requireNonNullParameter(animator, "animation");
                FragmentRedeemPatronBinding binding = ((RedeemPatronFragment) fragment).binding;
                if (binding != null) {
                    binding.animatedView.setVisibility(0);
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean z) {
        switch (kind) {
            case 0: {
                AppUtils.requireNonNullParameter(animator, "animation");
                // super is called before reading layout values. The position is taken only while
                // the fragment is still added, because requireContext throws once it is detached.
                super.onAnimationEnd(animator, z);
                RedeemFragment redeemFragment = (RedeemFragment) fragment;
                // The result is left untouched when isAdded() is false or the content layout is null.
                if (redeemFragment.isAdded()) {
                    BarcodeBinding barcodeBinding = redeemFragment.binding;
                    if (barcodeBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) barcodeBinding.contentLayout;
                        if (constraintLayout != null) {
                            float y = constraintLayout.getY();
                            BarcodeBinding barcodeBinding2 = redeemFragment.binding;
                            if (barcodeBinding2 != null) {
                                // Bottom of the content layout minus 96dp in pixels. For example,
                                // with y = 200, height = 1000 and a density of 2, 96dp is 192px
                                // and the result is 1008.
                                this.result.element = (((ConstraintLayout) barcodeBinding2.contentLayout).getHeight() + y) - UiUtils.dpToPx(96, redeemFragment.requireContext());
                            } else {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                AppUtils.requireNonNullParameter(animator, "animation");
                super.onAnimationEnd(animator, z);
                RedeemPatronFragment redeemPatronFragment = (RedeemPatronFragment) fragment;
                if (redeemPatronFragment.isAdded()) {
                    FragmentRedeemPatronBinding binding = redeemPatronFragment.binding;
                    if (binding != null) {
                        View contentView = binding.contentLayout;
                        if (contentView != null) {
                            float y2 = contentView.getY();
                            FragmentRedeemPatronBinding binding2 = redeemPatronFragment.binding;
                            if (binding2 != null) {
                                // Same formula as the kind 0 branch, using the patron binding's
                                // content view instead of a ConstraintLayout cast.
                                this.result.element = (binding2.contentLayout.getHeight() + y2) - UiUtils.dpToPx(96, redeemPatronFragment.requireContext());
                            } else {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
