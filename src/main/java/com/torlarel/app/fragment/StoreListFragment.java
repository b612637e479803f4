/*
 * Shows one tab of the store directory, the Nearby or the Favorites list chosen by category, in a
 * RecyclerView backed by the stores list. TabPagerAdapter sets category, presenter and the sort
 * settings before the fragment attaches. On attach, the Hilt component injects the location
 * tracker and store service. onCreateView then builds the adapter and starts the first load.
 * setStoreLiked and onLocationSelected keep the list in step with like toggles and with the map in
 * the parent StoreDirectoryFragment. The adapter must exist before loadNearbyStores runs, since it
 * notifies it.
 */
package com.torlarel.app.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServiceFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.carwash.ReceiptCallbackDispatcher;
import dagger.hilt.internal.Preconditions;
import androidx.core.content.ContextCompat;
import app.core3.AppComponent;
import app.core3.FragmentComponentImpl;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.eventloop.DimensionUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.listing.ListingPresenter;
import app.listing.StoreItemAdapter;
import app.location.LocationTracker;
import com.google.android.gms.maps.model.Marker;
import app.network.ServiceHolder;
import app.stores.StoreListener;
import com.GoodtoGo.finder.R;
import com.google.android.gms.maps.model.LatLng;
import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.model.StoreDirectory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreListFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Context wrapper made once by initInjector and returned by getContext in place of the host
     * context.
     */
    public ContextWrapper componentManager;
    /**
     * Flag read from FragmentGetContextFix; when false, getContext returns null while the fragment
     * has no host context.
     */
    public boolean checkedContext;
    /**
     * Volatile so the double-checked lazy creation in generatedComponent hands other threads the
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set by the first inject call so later onAttach calls skip injection.
     */
    public boolean injectionDone = false;
    /**
     * 'Nearby' or 'Favorites' as set by TabPagerAdapter, compared ignoring case; it picks the load
     * path and how likes are applied.
     */
    public String category = "";
    /**
     * This same list object is handed to StoreItemAdapter, so edits here change what the list
     * shows once the adapter is notified.
     */
    public ArrayList stores = new ArrayList();
    public StoreItemAdapter adapter;
    public ListingPresenter parentPresenter;
    public LocationTracker location;
    public ServiceHolder storeService;
    public LinearLayoutManager layoutManager;
    public TextView errorText;
    public boolean showDistance;
    /**
     * Set by TabPagerAdapter to the parent StoreDirectoryFragment; code here casts it to that
     * type.
     */
    public StoreListView presenter;
    public StoreListener locationSource;
    public Boolean sortByDistance;
    public String sortOrder;
    public RecyclerView recyclerView;
    public final static int INITIAL_INDEX = 0;

    /**
     * Clears the list before the request, so the stores.size() argument is always 0 here; a
     * loading dialog is shown and passed to the callback together with this fragment.
     */
    public final void loadNearbyStores(String query, int index, String category, String billingTerms) {
        stores.clear();
        Dialog dialog = DialogHelper.showLoadingDialog(getActivity());
        // Notified at once so the emptied list shows while the request runs.
        adapter.notifyDataSetChanged();
        ServiceHolder storeService = this.storeService;
        // Throws NullPointerException if injection has not set storeService.
        storeService.getClass();
        ServiceFactory.api()
                .lookupStores((float) location.getLatitude(), (float) location.getLongitude(), 30, stores.size(), query, category,
                        billingTerms, index, false, sortOrder)
                .enqueue(new CallbackAdapter(this, 14, dialog));
    }

    public final void loadFavoriteStores() {
        ServiceHolder storeService = this.storeService;
        storeService.getClass();
        // Unlike loadNearbyStores this keeps the list, so stores.size() is the current count;
        // onCreateView clears the list first, making it 0 on the first load.
        ServiceFactory.api().lookupFavoriteStores((float) location.getLatitude(), (float) location.getLongitude(), 30, stores.size(), "", "", "", 0)
                .enqueue(new StoreDirectoriesCallback(this, 1));
    }

    /**
     * Unliking on a non-Favorites tab only clears the liked flag of the matching store. On
     * Favorites it removes the store and, if none are left, shows the empty message and records
     * empty favorites. Liking puts the store at the top of Favorites; liking on another tab
     * changes nothing. Only the Favorites paths write the empty-favorites preference.
     */
    public final void setStoreLiked(StoreDirectory item, boolean isLiked) {
        if (!isLiked) {
            if (!category.equalsIgnoreCase("Favorites")) {
                // An empty list or a null first entry ends the call unchanged, as does a store
                // that is not found.
                if (stores.size() <= 0 || stores.get(0) == null)
                    return;
                int index = 0;
                while (true) {
                    if (index >= stores.size()) {
                        return;
                    }
                    if (((StoreDirectory) stores.get(index)).getStoreData().getId() == item.getStoreData().getId())
                        break;
                    index++;
                }
                ((StoreDirectory) stores.get(index)).getStoreData().setLiked(false);
                adapter.notifyDataSetChanged();
                return;
            }
            // Remove from favorites
            for (int index = 0; index < stores.size(); index++) {
                // Only the first store with the same id is removed.
                if (((StoreDirectory) stores.get(index)).getStoreData().getId() == item.getStoreData().getId()) {
                    stores.remove(index);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            if (stores.size() == 0) {
                // 0 is View.VISIBLE; the 8 used elsewhere is View.GONE.
                errorText.setVisibility(0);
                errorText.setText("You haven't favorited any stores yet. Tap the heart icon next to a store to add it to your list!");
                PrefsStore.setEmptyFavorites(true);
                return;
            }
        } else if (category.equalsIgnoreCase("Favorites")) {
            item.getStoreData().setLiked(true);
            stores.add(0, item);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(0);
            errorText.setVisibility(8);
        } else {
            return;
        }
        // Reached after a favorite is removed with others left, or after one is added, so
        // favorites are no longer empty.
        PrefsStore.setEmptyFavorites(false);
    }

    /**
     * Moves the selection to the store at the given map point. When the parent map is ready, it
     * also swaps marker icons and centres the camera there. It then refreshes the list and scrolls
     * to the selected row.
     */
    public final void onLocationSelected(LatLng latLng) {
        if (stores.size() <= 0 || stores.get(0) == null) {
            return;
        }
        // Only the first selected store found is cleared.
        for (int i = 0; i < stores.size(); i++) {
            if (((StoreDirectory) stores.get(i)).getStoreData().isSelected()) {
                ((StoreDirectory) stores.get(i)).getStoreData().setSelected(false);
                break;
            }
        }
        // If latLng is null or no store matches, the index stays 0 and the list scrolls to the
        // top.
        int i3 = 0;
        if (latLng != null) {
            double d = latLng.longitude;
            double d2 = latLng.latitude;
            while (true) {
                if (i3 >= stores.size()) {
                    i3 = 0;
                    break;
                }
                if (Double.parseDouble(((StoreDirectory) stores.get(i3)).getStoreData().getLongitude()) == d && Double.parseDouble(((StoreDirectory) stores.get(i3)).getStoreData().getLongitude()) == d) {
                    ((StoreDirectory) stores.get(i3)).getStoreData().setSelected(true);
                    break;
                }
                i3++;
            }
            StoreListView storeListView = presenter;
            StoreDirectory storeDirectory = (StoreDirectory) stores.get(i3);
            boolean equalsIgnoreCase = category.equalsIgnoreCase("Favorites");
            StoreDirectoryFragment storeDirectoryFragment = (StoreDirectoryFragment) storeListView;
            // Marker work runs only when the parent has a map and storeNavigatorMap is true;
            // selectedItem holds the default icon of the previous store, which goes back on its
            // marker first.
            if (storeDirectoryFragment.googleMap != null && storeDirectoryFragment.storeNavigatorMap) {
                Marker mapMarker = storeDirectoryFragment.selectedMarker;
                if (mapMarker != null) {
                    mapMarker.setIcon(storeDirectoryFragment.selectedItem);
                }
                // Markers are searched in the current tab's list by exact latitude and longitude.
                List list = equalsIgnoreCase ? storeDirectoryFragment.favoriteMarkers : storeDirectoryFragment.nearbyMarkers;
                Iterator it = list.iterator();
                Marker mapMarker2 = null;
                while (true) {
                    if (!it.hasNext()) {
                        // Resetting to null when the loop runs out keeps the last marker tested
                        // from being taken as a match.
                        mapMarker2 = null;
                        break;
                    }
                    mapMarker2 = (Marker) it.next();
                    if (mapMarker2.getPosition().latitude == d2 && mapMarker2.getPosition().longitude == d) {
                        break;
                    }
                }
                if (mapMarker2 != null) {
                    mapMarker2.setIcon(DimensionUtils.loadMarkerIcon(storeDirectory.getStoreData().getSelectedIcon()));
                    // The navigate button is shown only when locationPermission is 0.
                    if (storeDirectoryFragment.locationPermission == 0) {
                        storeDirectoryFragment.navigateButton.setVisibility(0);
                    }
                    // The new marker and its store's default icon are kept so the next selection
                    // can restore it.
                    storeDirectoryFragment.selectedMarker = mapMarker2;
                    storeDirectoryFragment.selectedItem = DimensionUtils.loadMarkerIcon(storeDirectory.getStoreData().getDefaultIcon());
                }
                storeDirectoryFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }
        adapter.notifyDataSetChanged();
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.smoothScrollToPosition(i3);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than its wrapper was made for.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads run these two steps; inject's flag stops the second run from
        // injecting again.
        initInjector();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.f_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
        View view = inflate;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_stores);
        this.recyclerView = recyclerView;
        this.errorText = (TextView) view.findViewById(R.id.tv_error);
        // Fine location permission decides both the adapter's mode and whether Nearby loads from
        // the server.
        boolean z = ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
        // Without the permission the Nearby tab shows a prompt to enter a location.
        if (!z && this.category.equalsIgnoreCase("Nearby")) {
            this.errorText.setText("Enter your location to display the nearest stores in the area.");
            this.errorText.setVisibility(0);
        }
        this.recyclerView.setHasFixedSize(true);
        getActivity();
        this.layoutManager = new LinearLayoutManager(getActivity());
        ArrayList arrayList = this.stores;
        ListingPresenter listingPresenter = this.parentPresenter;
        LocationTracker locationTracker = this.location;
        Boolean bool = this.sortByDistance;
        // getContext here returns the component wrapper, not the raw host context.
        ContextWrapper componentManager = (ContextWrapper) getContext();
        StoreItemAdapter storeItemAdapter = new StoreItemAdapter(z, arrayList, listingPresenter, locationTracker, bool, componentManager);
        this.adapter = storeItemAdapter;
        storeItemAdapter.clickListener = new ReceiptCallbackDispatcher(this, 4);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 2));
        // Clears stores left from an earlier view, so the first load starts from an empty list.
        this.stores.clear();
        if (this.category.equalsIgnoreCase("Nearby")) {
            if (z) {
                loadNearbyStores("", 0, "", "");
            } else {
                // Without permission the parent gets the empty list at once instead of after a
                // request.
                StoreListView storeListView = this.presenter;
                ArrayList arrayList2 = this.stores;
                ((StoreDirectoryFragment) storeListView).onNearbyLoaded(arrayList2);
            }
        } else if (this.presenter != null) {
            // A page that the system restored has no presenter and loads nothing: the pager
            // (TabPagerAdapter) builds it again.
            loadFavoriteStores();
        }
        return inflate;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component context wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built once even if several threads call at the
        // same time.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final List getStores() {
        // Never returns null: a null list is replaced with an empty one.
        if (this.stores == null) {
            this.stores = new ArrayList();
        }
        return this.stores;
    }

    public final void initInjector() {
        // Runs once; later calls keep the first wrapper and flag.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.checkedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the fragment has a host, unless checkedContext is true.
        if (super.getContext() == null && !this.checkedContext) {
            return null;
        }
        initInjector();
        return this.componentManager;
    }

    public final void inject() {
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // The component must be a FragmentComponentImpl; the location tracker and store service
        // come from the app component's providers.
        FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) ((ComponentHolder) generatedComponent());
        AppComponent appComponent = fragmentComponentImpl.appComponent;
        this.location = (LocationTracker) appComponent.storage.get();
        this.storeService = (ServiceHolder) appComponent.endpointService.get();
    }
}
