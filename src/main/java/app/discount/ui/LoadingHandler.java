package app.discount.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the feed's loading flag: while true the loading animation shows and plays (unless a
 * pull-to-refresh already shows its own spinner); false stops it and hides it.
 */
public final class LoadingHandler extends Lambda implements Function1 {
    public final DiscountListFragment fragment;

    public LoadingHandler(DiscountListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.fragment.binding == null) {
            return Unit.INSTANCE;
        }
        LottieAnimationView animation = (LottieAnimationView) this.fragment.binding.animation;
        if (Boolean.TRUE.equals(value) && !this.fragment.isRefreshing) {
            animation.setVisibility(View.VISIBLE);
            animation.playAnimation();
        } else {
            animation.cancelAnimation();
            animation.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
