package app.discount.ui;

import android.view.View;

import app.dialogs.AppConfig;

/**
 * Clicks in the feed's header. Kind 1 is the back arrow: it goes back as the system back button
 * does. Kind 0 is the header title, which names the current store: it opens that store.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final DiscountListFragment fragment;
    public final int kind;

    public HeaderClickListener(DiscountListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        this.fragment.onStoreSelected(AppConfig.storeData);
    }
}
