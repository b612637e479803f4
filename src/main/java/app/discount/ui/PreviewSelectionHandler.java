/*
 * Lets the fragment pass its preview handling wherever a Function1 is expected. invoke casts the
 * argument to DiscountsFeedResponse.Preview, so any other type throws ClassCastException, while a
 * null is handed on to the fragment's self member unchanged.
 */
package app.discount.ui;

import com.torlarel.app.model.DiscountsFeedResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a selected Preview to the fragment's self.onPreviewSelected and returns Unit.INSTANCE.
 */
public final class PreviewSelectionHandler extends Lambda implements Function1 {
    public final DiscountListFragment fragment;

    public PreviewSelectionHandler(DiscountListFragment discountListFragment) {
        super(1);
        this.fragment = discountListFragment;
    }

    @Override
    public final Object invoke(Object it) {
        DiscountsFeedResponse.Preview preview = (DiscountsFeedResponse.Preview) it;
        this.fragment.self.onPreviewClicked(preview);
        return Unit.INSTANCE;
    }
}
