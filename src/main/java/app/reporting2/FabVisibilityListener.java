package app.reporting2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.discount.ui.DiscountListFragment;
import databinding.DiscountListBinding;

/**
 * Listens to a floating action button's animation; {@code kind} names the screen. Kind 1: the
 * page button of a DiscountListFragment (target), shrunk to its icon because it has no label. The
 * button is shown once the shrink has ended, so it never appears with an empty label.
 */
public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public FabVisibilityListener(Object target, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown listener kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DiscountListBinding binding = ((DiscountListFragment) target).binding;
        if (binding != null) {
            binding.fab.setVisibility(View.VISIBLE);
        }
    }
}
