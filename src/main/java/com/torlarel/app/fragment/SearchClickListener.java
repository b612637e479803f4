/*
 * Handles three StoreDirectoryFragment clicks, chosen by action. Action 0 opens the state
 * dropdown. Action 1 searches nearby stores by city, state and zip. Any other value opens a store
 * dialog at the selected marker. It reads and writes the host's fields directly.
 */
package com.torlarel.app.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dialogs.DialogHelper;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final StoreDirectoryFragment host;

    public SearchClickListener(StoreDirectoryFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                host.stateEdit.showDropDown();
                return;
            case 1:
                host.stateEdit.getText().toString();

                Object[] objArr = new Object[0];
                timber.log.Timber.d("search", objArr);
                // A zip with no state blocks the search. For example, zip "12345" with state ""
                // shows the message, while empty zip and state still search. The keyboard is
                // hidden on both paths.
                if (!host.zipEdit.getText().toString().trim().isEmpty() && host.stateEdit.getText().toString().trim().isEmpty()) {
                    DialogHelper.showMessageDialog("Sorry!","Please select a state and city. Then retry your search.", host.getActivity(), null);
                } else {
                    // Clears the selection, moves the pager from page 0 to page 1, then passes the
                    // untrimmed city, the value 1, state and zip to loadNearbyStores.
                    host.selectedMarker = null;
                    host.selectedItem = null;
                    if (host.storePager.getCurrentItem() == 0) {
                        host.storePager.setCurrentItem(1);
                    }
                    host.nearbyStoresFragment.loadNearbyStores(host.cityEdit.getText().toString(), 1, host.stateEdit.getText().toString(), host.zipEdit.getText().toString());
                }
                ((InputMethodManager) host.getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(((CoordinatorLayout) host.binding.rootView).getWindowToken(), 0);
                return;
            default:
                // Requires selectedMarker to be non-null. The search above clears it, so a new
                // marker must be selected first.
                DialogHelper.showStoreDialog(host.selectedMarker.getPosition().latitude,
                        host.selectedMarker.getPosition().longitude, host.getActivity());
                return;
        }
    }
}
