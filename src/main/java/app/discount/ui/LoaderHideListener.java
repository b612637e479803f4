/*
 * Changes the visibility of the fragment's animation view once an animator finishes, so the view
 * stays as it was for the whole animation.
 */
package app.discount.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.core.AppUtils;
import databinding.AnimationBinding;

public final class LoaderHideListener extends AnimatorListenerAdapter {

    public final DiscountListFragment fragment;

    public LoaderHideListener(DiscountListFragment discountListFragment) {
        this.fragment = discountListFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AppUtils.requireNonNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        AnimationBinding binding = fragment.binding;
        // A null binding at this point ends in an exception through throwUninitialized and throw
        // null; the visibility change is skipped.
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        binding.animationView.setVisibility(8);
    }
}
