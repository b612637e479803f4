package app.discount.ui;

import com.torlarel.app.model.DiscountsFeedResponse;

/**
 * Forwards a selected Preview to the fragment's self.onPreviewSelected and returns tq.n_2.a.
 */
public final class PreviewSelectionHandler extends er.i_2 implements dr.l_2 {
    public final DiscountListFragment fragment;

    public PreviewSelectionHandler(DiscountListFragment discountListFragment) {
        super(1);
        this.fragment = discountListFragment;
    }

    @Override
    public final Object b(Object it) {
        DiscountsFeedResponse.Preview preview = (DiscountsFeedResponse.Preview) it;
        this.fragment.self.onPreviewSelected(preview);
        return tq.n_2.a;
    }
}
