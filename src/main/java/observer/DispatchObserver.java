package observer;

import android.view.View;

import androidx.lifecycle.Observer;

import app.discount.ui.NoOpClickListener;

import com.torlarel.app.fragment.OfferDetailsFragment;
import com.torlarel.app.listItem.DiscountCompactItem;
import com.torlarel.app.model.DiscountsFeedResponse;

/**
 * Observer of a screen's live data; {@code kind} names the screen. Kind 1: an OfferDetailsFragment
 * (target) following OfferViewModel.offerData. When its own offer changed, the spinner goes away
 * and the button and the offer's row show the new state ("Offer Added" or "Add Offer").
 */
public final class DispatchObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DispatchObserver(Object target, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown observer kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        OfferDetailsFragment fragment = (OfferDetailsFragment) target;
        DiscountsFeedResponse.FeedItem changed = (DiscountsFeedResponse.FeedItem) value;
        DiscountsFeedResponse.FeedItem offer = fragment.offer;
        if (fragment.binding == null || offer == null || changed == null
                || (changed != offer && (changed.id == null || !changed.id.equals(offer.id)))) {
            return;
        }
        boolean added = changed.discountData.settings.interactive_set;
        offer.discountData.settings.interactive_set = added;
        fragment.binding.loading.setVisibility(View.GONE);
        fragment.binding.btnAddOffer.setText(added ? "Offer Added" : "Add Offer");
        // the offer's row shows the new state too (its toggle back from waiting), its own tap still off
        ((DiscountCompactItem) fragment.binding.compactItem.discountItem).bind(offer, fragment.presenter, false);
        fragment.binding.compactItem.discountItem.setOnClickListener(new NoOpClickListener(1));
    }
}
