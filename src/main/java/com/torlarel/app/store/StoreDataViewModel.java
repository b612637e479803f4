package com.torlarel.app.store;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torlarel.app.store.models.AppliedFiltersData;
import com.torlarel.app.store.models.Place;
import com.torlarel.app.store.models.StoreMapData;

import app.network.ApiServiceHolder;

import app.store.StoreMapLoader;

import app.livedata.SingleLiveEvent;

import android.location.Location;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;


import app.location.LocationProvider;

/**
 * Each *Live and *Flow field is the same object as its backing holder, assigned by reference, not
 * a separate read-only view.
 */
public final class StoreDataViewModel extends ViewModel {
    public final int pageSize;
    public String searchQuery;
    public Integer pageIndex;
    public final ApiServiceHolder dataSource;
    public final LocationProvider locationManager;
    public final MutableLiveData<StoreMapData> filterResults;
    public final MutableLiveData<StoreMapData> filterResultsLive;
    public final SingleLiveEvent<List<Place>> loadingState;
    public final SingleLiveEvent<List<Place>> loadingStateFlow;
    public final SingleLiveEvent<Pair<Integer, Boolean>> errorState;
    public final SingleLiveEvent<Pair<Integer, Boolean>> errorStateFlow;
    public final MutableLiveData<AppliedFiltersData> storeList;
    public final MutableLiveData<AppliedFiltersData> storeListLive;
    public final LinkedHashMap storeCache;
    public final MutableLiveData selectedStore;
    public final MutableLiveData selectedStoreLive;
    public final SingleLiveEvent<Boolean> progressState;
    public final SingleLiveEvent<Boolean> progressStateFlow;
    public final SingleLiveEvent<Location> messageState;
    public final SingleLiveEvent<Location> messageStateFlow;
    /** Map radius in miles when no radius filter is applied: the smallest the filter offers. */
    public final int defaultRadius = 5;
    /** When non-empty, the next store list skips zooming to the user once, then this is cleared. */
    public String southwest;
    /** Id of a single store requested when the map opens; null when none was requested. */
    public Integer loadSingleStoreOnStart;

    /**
     * Progress is raised before the loader is launched, so it is already set when loading starts.
     */
    /**
     * The filter options ticked on the filter screen and not yet applied: filter id to (option id
     * to whether it is ticked). The same map as storeCache.
     */
    public final LinkedHashMap getCallback() {
        return storeCache;
    }

    /** The filters applied last, under the name the filter screen reads (storeList). */
    public final MutableLiveData<AppliedFiltersData> getStoreFilters() {
        return storeList;
    }

    /** The applied option choices per filter, under the name the filter screen reads (selectedStore). */
    public final MutableLiveData getLocationData() {
        return selectedStore;
    }

    public final void applyFilters(AppliedFiltersData items) {
        this.progressState.setValue(Boolean.TRUE);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreMapLoader(items, this).load(continuation));
    }

    public StoreDataViewModel(ApiServiceHolder networkDataSource, LocationProvider locationManager) {
        this.dataSource = networkDataSource;
        this.locationManager = locationManager;
        this.filterResults = new MutableLiveData<>();
        this.filterResultsLive = this.filterResults;
        this.loadingState = new SingleLiveEvent<>();
        this.loadingStateFlow = loadingState;
        this.errorState = new SingleLiveEvent<>();
        this.errorStateFlow = errorState;
        this.storeList = new MutableLiveData<>();
        this.storeListLive = this.storeList;
        this.storeCache = new LinkedHashMap();
        this.selectedStore = new MutableLiveData();
        this.selectedStoreLive = this.selectedStore;
        this.progressState = new SingleLiveEvent<>();
        this.progressStateFlow = progressState;
        this.messageState = new SingleLiveEvent<>();
        this.messageStateFlow = messageState;
        // Pages hold 20 stores. The search query starts empty rather than null, and pageIndex
        // stays null until assigned.
        this.pageSize = 20;
        this.searchQuery = "";
    }
}
