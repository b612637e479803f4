/*
 * Holds the offer details screen's views and three nested bindings for included layouts: the store
 * header, a compact feed item and the participating stores. All are passed in already found, and
 * getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar loading;
    public final StoreHeaderBinding storeDetailView;
    public final LnDiscountFeedItemBinding compactItem;
    public final TextView tncText;
    public final ParticipatingStoresBinding participatingHolder;
    public final Button btnAddOffer;
    public final LinearLayout includeContainer;
    public final LinearLayout offerDetailContainer;
    public final TextView offerIdText;
    public final TextView textBullet;
    public final ConstraintLayout tncContainer;

    /**
     * Positions follow no field order. TextViews p6, p9 and p11 go to offerIdText, textBullet and
     * tncText, and LinearLayouts p3 and p4 go to includeContainer and offerDetailContainer, so
     * swapped same-typed arguments compile silently.
     */
    public FragmentOfferDetailsBinding(ConstraintLayout p0, Button p1, LnDiscountFeedItemBinding p2, LinearLayout p3, LinearLayout p4, ProgressBar p5, TextView p6, ParticipatingStoresBinding p7, StoreHeaderBinding p8, TextView p9, ConstraintLayout p10, TextView p11) {
        this.root = p0;
        this.loading = p5;
        this.storeDetailView = p8;
        this.compactItem = p2;
        this.tncText = p11;
        this.participatingHolder = p7;
        this.btnAddOffer = p1;
        this.includeContainer = p3;
        this.offerDetailContainer = p4;
        this.offerIdText = p6;
        this.textBullet = p9;
        this.tncContainer = p10;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
