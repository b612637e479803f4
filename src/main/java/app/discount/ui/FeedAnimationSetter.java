/*
 * Runs when the fragment receives a feed animation. It makes the fragment's Lottie view visible,
 * loads the animation from the animation's url, and attaches a LoaderHideListener for the
 * fragment. Each step re-reads discountListFragment.binding and fails through
 * AppUtils.throwUninitialized if it is null. So this may only be invoked after the fragment's
 * binding is set.
 */
package app.discount.ui;

import android.view.View;

import app.core.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.torlarel.app.model.DiscountsFeedResponse;

import databinding.AnimationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedAnimationSetter extends Lambda implements Function1 {
    public final DiscountListFragment fragment;

    public FeedAnimationSetter(DiscountListFragment discountListFragment) {
        super(1);
        this.fragment = discountListFragment;
    }

    @Override
    public final Object invoke(Object anim) {
        DiscountsFeedResponse.Animation animation = (DiscountsFeedResponse.Animation) anim;
        DiscountListFragment discountListFragment = this.fragment;
        AnimationBinding bindingAnimationBinding = discountListFragment.binding;
        if (bindingAnimationBinding == null) {
            // If throwUninitialized ever returned, throw null would still end this branch with a
            // NullPointerException.
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        ((LottieAnimationView) bindingAnimationBinding.animationView).setVisibility(View.VISIBLE);
        AnimationBinding bindingAnimationBinding2 = discountListFragment.binding;
        if (bindingAnimationBinding2 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        ((LottieAnimationView) bindingAnimationBinding2.animationView).setAnimationFromUrl(animation.url);
        AnimationBinding bindingAnimationBinding3 = discountListFragment.binding;
        if (bindingAnimationBinding3 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        LottieAnimationView animationView = (LottieAnimationView) bindingAnimationBinding3.animationView;
        LoaderHideListener loaderHideListener = new LoaderHideListener(discountListFragment);
        // A new listener is added on every invocation and none is removed here, so each received
        // animation adds one more listener to the same view.
        animationView.addAnimatorListener(loaderHideListener);
        // A Function1 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
