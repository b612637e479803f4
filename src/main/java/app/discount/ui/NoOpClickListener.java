/*
 * A click listener whose onClick changes nothing for any kind: each branch only copies a static
 * int from DiscountListFragment, OfferDetailsFragment or DiscountItem2 into an unused local.
 */
package app.discount.ui;

import android.view.View;

import com.torlarel.app.fragment.OfferDetailsFragment;
import com.torlarel.app.listItem.DiscountItem2;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Chooses only which field is read: 0, 1, or any other value.
     */
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int unused = DiscountListFragment.DEFAULT_ZERO;
                break;
            }
            case 1: {
                int unused = OfferDetailsFragment.INITIAL_STATE;
                break;
            }
            default: {
                int unused = DiscountItem2.DEFAULT_VALUE;
                break;
            }
        }
    }
}
