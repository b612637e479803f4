/*
 * Opens the store dialog at the given latitude and longitude when a view in the business contact
 * sheet is tapped, passing the sheet fragment's activity to the dialog.
 */
package com.torlarel.app.fragment;

import android.view.View;

import com.torlarel.app.model.StoreData;
import app.dialogs.DialogHelper;

public final class MapTapListener implements View.OnClickListener {
    public final BusinessContactSheetFragment fragment;
    public final float longitude;
    public final float latitude;

    public MapTapListener(BusinessContactSheetFragment optfragment, float optlatitude, float optlongitude) {
        this.fragment = optfragment;
        this.latitude = optlatitude;
        this.longitude = optlongitude;
    }

    @Override
    public final void onClick(View view) {
        BusinessContactSheetFragment host = this.fragment;
        StoreData storeData = host.store;
        DialogHelper.showStoreDialog(this.latitude, this.longitude, host.getActivity());
    }

}
