/*
 * Opens the store dialog for a fixed latitude and longitude when a view is clicked, from either a
 * store detail screen or a store directory screen. The constructor that is used sets mode, and
 * onClick uses mode to cast host back to the matching fragment type so it can pass that fragment's
 * activity to the dialog.
 */
package com.torlarel.app.fragment;

import android.view.View;

import app.injection.BaseHiltFragment;
import com.torlarel.app.model.StoreData;
import app.dialogs.DialogHelper;

public final class MapLaunchListener implements View.OnClickListener {
    public final StoreData store;
    /**
     * Set to 0 by the StoreDetailFragment constructor and to 1 by the StoreDirectoryFragment
     * constructor; onClick treats any non-zero value as the directory case.
     */
    public final int mode;
    public final BaseHiltFragment host;
    public final float longitude;
    public final float latitude;

    /**
     * Takes the fragment as its last argument, whereas the directory constructor takes it first;
     * both take latitude before longitude.
     */
    public MapLaunchListener(StoreData optstore, float optlatitude, float optlongitude, StoreDetailFragment optfragment) {
        this.mode = 0;
        this.store = optstore;
        this.latitude = optlatitude;
        this.longitude = optlongitude;
        this.host = optfragment;
    }

    public MapLaunchListener(StoreDirectoryFragment optfragment, StoreData optstore, float optlatitude, float optlongitude) {
        this.mode = 1;
        this.host = optfragment;
        this.store = optstore;
        this.latitude = optlatitude;
        this.longitude = optlongitude;
    }

    @Override
    public final void onClick(View view) {
        BaseHiltFragment baseHiltFragment;
        switch(this.mode) {
            case 0:
                baseHiltFragment = this.host;
                DialogHelper.showStoreDialog(this.latitude, this.longitude, ((StoreDetailFragment) baseHiltFragment).getActivity());
                return;
            default:
                baseHiltFragment = this.host;
                DialogHelper.showStoreDialog(this.latitude, this.longitude, ((StoreDirectoryFragment) baseHiltFragment).getActivity());
                return;
        }
    }

}
